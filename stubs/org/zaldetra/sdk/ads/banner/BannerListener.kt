// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.ads.banner

import org.zaldetra.sdk.ads.Ad
import org.zaldetra.sdk.config.BidonError
import org.zaldetra.sdk.logs.analytic.AdValue

interface BannerListener {
    fun onAdLoaded(ad: Ad)
    fun onAdLoadFailed(cause: BidonError)
    fun onAdShown(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onAdExpired(ad: Ad)
    fun onAdShowFailed(cause: BidonError)
    fun onRevenuePaid(ad: Ad, adValue: AdValue)
}

/** A banner's view and its size. */
class BannerView(context: android.content.Context) : android.widget.FrameLayout(context) {
    var adSize: AdSize? = null

    class AdSize(val widthDp: Int, val heightDp: Int)
}
