/*
 * Gives mediation a banner whose view is a blank View.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

import android.view.View
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration

class CustomEventBannerAd(private val configuration: MediationBannerAdConfiguration) :
	MediationBannerAd {
	override fun getView(): View {
		// Each call builds a new empty View on the application context.
		return View(configuration.context.applicationContext)
	}
}
