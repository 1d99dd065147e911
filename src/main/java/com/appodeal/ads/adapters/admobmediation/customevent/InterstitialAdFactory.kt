/*
 * Answers an interstitial ad configuration with an empty interstitial ad that shows nothing.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

import androidx.work.m_2
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration

class InterstitialAdFactory : m_2(0) {
	override fun N(configuration: MediationAdConfiguration): Any {
		// Throws unless the configuration is an interstitial one; otherwise it goes unused.
		configuration as MediationInterstitialAdConfiguration
		return EmptyInterstitialAd()
	}
}
