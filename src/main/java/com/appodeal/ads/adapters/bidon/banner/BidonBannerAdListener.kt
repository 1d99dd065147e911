/*
 * Forwards Bidon banner events to a UnifiedBannerCallback. Loads, load and show failures, clicks
 * and expiry are translated. Shown and revenue-paid events are ignored.
 */
package com.appodeal.ads.adapters.bidon.banner

import com.appodeal.ads.ShowError
import com.appodeal.ads.adapters.bidon.ext.toImpressionLevelData
import com.appodeal.ads.adapters.bidon.ext.toLoadError
import com.appodeal.ads.unified.UnifiedBannerCallback
import org.zaldetra.sdk.ads.Ad
import org.zaldetra.sdk.ads.banner.BannerListener
import org.zaldetra.sdk.config.BidonError
import org.zaldetra.sdk.logs.analytic.AdValue

internal class BidonBannerAdListener(
    private val banner: BidonBanner,
    private val callback: UnifiedBannerCallback
) : BannerListener {
    override fun onAdLoaded(ad: Ad) {
        // If the view or its size is missing, the load is dropped and neither success nor failure
        // is reported.
        val bannerView = banner.bannerView ?: return
        val adSize = bannerView.adSize ?: return
        val impressionLevelData = ad.toImpressionLevelData()
        // Revenue is reported before the load, and both use the same impression data built from
        // the ad.
        callback.onAdRevenueReceived(impressionLevelData)
        callback.onAdLoaded(bannerView, adSize.heightDp, impressionLevelData)
    }

    override fun onAdLoadFailed(cause: BidonError) {
        callback.onAdLoadFailed(cause.toLoadError())
    }

    override fun onAdShown(ad: Ad) = Unit
    override fun onAdClicked(ad: Ad) {
        callback.onAdClicked()
    }

    override fun onAdExpired(ad: Ad) {
        callback.onAdExpired()
    }

    override fun onAdShowFailed(cause: BidonError) {
        // The Bidon error's toString text becomes the show error's message.
        callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(cause.toString()))
    }

    override fun onRevenuePaid(ad: Ad, adValue: AdValue) = Unit
}
