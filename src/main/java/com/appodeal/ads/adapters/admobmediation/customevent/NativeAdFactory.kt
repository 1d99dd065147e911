/*
 * Answers a native ad configuration with a new CustomEventNativeAd, built without reading the
 * configuration.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

import androidx.work.m_2
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration

class NativeAdFactory : m_2(0) {
	override fun N(configuration: MediationAdConfiguration): Any {
		// Throws unless the configuration is a native one.
		configuration as MediationNativeAdConfiguration
		return CustomEventNativeAd()
	}
}
