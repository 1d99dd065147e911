/*
 * Builds a mediation ad object from an ad configuration, with the constructor's mode choosing
 * between a blank banner ad and an empty rewarded stub.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

import androidx.work.m_2
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration

class CustomEventAdCreator(private val mode: Int) : m_2(0) {
	override fun N(configuration: MediationAdConfiguration): Any {
		// Mode 0 creates banner ads; every other mode creates rewarded ads.
		return when (mode) {
			0 -> CustomEventBannerAd(configuration as MediationBannerAdConfiguration)
			else -> {
				// The cast throws unless the configuration is a rewarded one, although the stub
				// never uses it.
				configuration as MediationRewardedAdConfiguration
				RewardedAdStub()
			}
		}
	}
}
