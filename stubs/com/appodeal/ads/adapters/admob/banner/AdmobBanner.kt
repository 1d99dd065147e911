// Stand-in for Appodeal's AdMob banner adapter (not served) that the tree's AdMob mediation banner
// (com.appodeal.ads.adapters.admobmediation.banner.AdmobMediationBanner) extends: it makes the
// listener of each banner view it loads.
package com.appodeal.ads.adapters.admob.banner

import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.unified.UnifiedBanner
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.BaseAdView

open class AdmobBanner : UnifiedBanner<AdUnitParams>() {
    open fun createListener(callback: UnifiedBannerCallback, view: BaseAdView, index: Int): AdListener =
        object : AdListener() {}
}
