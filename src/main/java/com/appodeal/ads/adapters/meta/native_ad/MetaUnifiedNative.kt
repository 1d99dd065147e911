/*
 * Loads a Meta native ad and turns it into the SDK's unified native ad. load casts the generic
 * params and callback to their native-specific types, then starts a NativeAd request whose
 * listener owns the callback. Every outcome is reported through the listener: a loaded ad becomes
 * media assets plus MetaNativeAdData, an error destroys the ad and reports a mapped failure, and
 * clicks are forwarded.
 */
package com.appodeal.ads.adapters.meta.native_ad

import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.ImageData
import com.appodeal.ads.MediaAssets
import com.appodeal.ads.adapters.meta.MetaAdUnitParams
import com.appodeal.ads.adapters.meta.MetaNetwork
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedAdParams
import com.appodeal.ads.unified.UnifiedNative
import com.appodeal.ads.unified.UnifiedNativeCallback
import com.appodeal.ads.unified.UnifiedNativeParams
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener

class MetaUnifiedNative : UnifiedNative() {

    override fun load(
        contextProvider: ContextProvider,
        adTypeParams: UnifiedAdParams,
        adUnitParams: AdUnitParams,
        callback: UnifiedAdCallback
    ) {
        // The caller must pass native-specific params and callback, because any other type throws
        // ClassCastException here.
        val nativeParams = adTypeParams as UnifiedNativeParams
        val metaParams = adUnitParams as MetaAdUnitParams
        val nativeCallback = callback as UnifiedNativeCallback
        val context = contextProvider.applicationContext

        // The NativeAd is not stored on this class, so only the listener's callback ties the
        // request back to the caller.
        with(NativeAd(context, metaParams.placementId)) {
            loadAd(
                buildLoadAdConfig()
                    .withAdListener(MetaNativeAdListener(nativeCallback))
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .build()
            )
        }
    }

    override fun onDestroy() {

    }

    class MetaNativeAdListener(
        val callback: UnifiedNativeCallback
    ) : NativeAdListener {
        override fun onMediaDownloaded(ad: Ad) {
        }

        override fun onError(ad: Ad?, error: AdError?) {
            // The ad may be null. A null error skips printError but still reports the failure that
            // mapError returns for null.
            ad?.destroy()
            if (error != null) {
                callback.printError(error.errorMessage, error.errorCode)
            }
            callback.onAdLoadFailed(MetaNetwork.mapError(error))
        }

        override fun onAdLoaded(ad: Ad) {
            try {
                // A non-NativeAdBase ad throws here and is caught below as InternalError.
                val nativeAd = ad as NativeAdBase

                // Prefer the preloaded icon drawable, fall back to the remote icon URL
                val icon = nativeAd.getPreloadedIconViewDrawable()
                    ?.let { ImageData.LocalDrawable(it) }
                    ?: nativeAd.adIcon?.url?.let { ImageData.Remote(it) }
                val media = nativeAd.adCoverImage?.url?.let { ImageData.Remote(it) }
                val mediaAssets = MediaAssets(
                    icon = icon,
                    media = media
                )

                // Only a NativeAd yields ad data. Any other NativeAdBase subclass ends as NoFill.
                val unifiedAd = when (nativeAd) {
                    is NativeAd -> MetaNativeAdData(
                        mediaAssets = mediaAssets,
                        nativeAd = nativeAd,
                        title = nativeAd.advertiserName.orEmpty(),
                        description = nativeAd.adBodyText.orEmpty(),
                        callToAction = nativeAd.adCallToAction.orEmpty(),
                        rating = nativeAd.adStarRating?.value?.toFloat()
                    )
                    else -> null
                }

                if (unifiedAd == null) {
                    callback.onAdLoadFailed(LoadingError.NoFill)
                } else {
                    callback.onAdLoaded(unifiedAd)
                }
            } catch (e: Exception) {
                // Any exception, including a failed cast, is reported as InternalError instead of
                // reaching the Meta SDK's listener call.
                callback.onAdLoadFailed(LoadingError.InternalError)
            }
        }

        override fun onAdClicked(ad: Ad) {
            // Clicks are forwarded, while media-download and impression events are ignored.
            callback.onAdClicked()
        }

        override fun onLoggingImpression(ad: Ad) {
        }
    }
}
