/*
 * Interstitial ad for mediation whose show call does nothing, so nothing ever appears.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

import android.content.Context
import com.google.android.gms.ads.mediation.MediationInterstitialAd

class EmptyInterstitialAd : MediationInterstitialAd {
	override fun showAd(context: Context) = Unit
}
