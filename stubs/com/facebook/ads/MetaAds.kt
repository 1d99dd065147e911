// Stand-in for Meta Audience Network's native ad API (com.facebook.ads, not served), as the tree's
// Appodeal Meta adapter (com.appodeal.ads.adapters.meta.native_ad.MetaUnifiedNative) calls it.
// There is no Meta ad server here: a load tells the listener that no ad was filled.
package com.facebook.ads

import android.content.Context
import android.graphics.drawable.Drawable

/** Audience Network's start-up. */
object AudienceNetworkAds {
    interface InitResult {
        val isSuccess: Boolean
    }
}

interface Ad {
    fun destroy()
}

class AdError(val errorCode: Int, val errorMessage: String) {
    companion object {
        const val NO_FILL_ERROR_CODE = 1001
    }
}

interface AdListener {
    fun onError(ad: Ad?, error: AdError?)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
}

interface NativeAdListener : AdListener {
    fun onMediaDownloaded(ad: Ad)
}

abstract class NativeAdBase(val context: Context, val placementId: String) : Ad {
    enum class MediaCacheFlag { NONE, ALL }

    class Image(val url: String?)

    class Rating(val value: Double, val scale: Double)

    var adIcon: Image? = null
    var adCoverImage: Image? = null
    var advertiserName: String? = null
    var adBodyText: String? = null
    var adCallToAction: String? = null
    var adStarRating: Rating? = null

    fun getPreloadedIconViewDrawable(): Drawable? = null

    /** What a load is made with: its listener and which media to cache. */
    class LoadAdConfig(val listener: NativeAdListener?, val mediaCacheFlag: MediaCacheFlag)

    class LoadConfigBuilder {
        private var listener: NativeAdListener? = null
        private var flag = MediaCacheFlag.NONE

        fun withAdListener(listener: NativeAdListener) = apply { this.listener = listener }
        fun withMediaCacheFlag(flag: MediaCacheFlag) = apply { this.flag = flag }
        fun build() = LoadAdConfig(listener, flag)
    }

    fun buildLoadAdConfig() = LoadConfigBuilder()

    fun loadAd(config: LoadAdConfig) {
        // Called before loadAd returns; Audience Network reports the result later.
        config.listener?.onError(this, AdError(AdError.NO_FILL_ERROR_CODE, "No fill"))
    }

    override fun destroy() {}
}

class NativeAd(context: Context, placementId: String) : NativeAdBase(context, placementId)
