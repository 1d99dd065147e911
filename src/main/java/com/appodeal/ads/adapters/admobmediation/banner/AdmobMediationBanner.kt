/*
 * Supplies banner ads with a listener built around the concrete AdView, reusing all other
 * behaviour of the inherited AdMob banner adapter.
 */
package com.appodeal.ads.adapters.admobmediation.banner

import com.appodeal.ads.adapters.admob.banner.AdmobBanner
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView

class AdmobMediationBanner : AdmobBanner() {
	override fun createListener(
		callback: UnifiedBannerCallback,
		view: BaseAdView,
		index: Int,
	): AdListener {
		// The cast throws unless the view is an AdView.
		view as AdView
		return BannerAdListener(index, callback, view)
	}
}
