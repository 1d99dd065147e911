// Stand-in for the network params of Appodeal's VAST adapter (not served), as the tree's VAST
// adapters read them (com.appodeal.ads.adapters.iab.vast.*).
package com.appodeal.ads.adapters.iab.vast.unified

import com.appodeal.ads.AdUnitParams

class VastParams : AdUnitParams {
    @JvmField var adm: String? = null
    @JvmField var adTag: String? = null
    @JvmField var videoUrl: String? = null
    @JvmField var currentUrl: String? = null
    @JvmField var closeTime = 0
    @JvmField var clickTimeout = 0
    @JvmField var adUnitName: String? = null
}

/** What a VAST request is made with. */
open class VastRequestParams : AdUnitParams {
    @JvmField var adm: String? = null
    @JvmField var adUnitName: String? = null
    @JvmField var videoUrl: String? = null
    @JvmField var currentUrl: String? = null
    @JvmField var closeTime = 0
    @JvmField var clickTimeout = 0L
}

/** Loads a VAST ad from its params; there is no VAST server here, so it is never filled. */
class VastLoader {
    fun load(context: android.content.Context, params: com.appodeal.ads.unified.UnifiedFullscreenAdParams, vastParams: VastParams,
             callback: com.appodeal.ads.unified.UnifiedFullscreenAdCallback) {
        callback.onAdLoadFailed(com.appodeal.ads.networking.LoadingError.NoFill)
    }
}

abstract class VastAdapterBase {
    @JvmField val loader = VastLoader()

    open fun load(context: android.content.Context, params: com.appodeal.ads.unified.UnifiedFullscreenAdParams, adParams: VastParams,
                  callback: com.appodeal.ads.unified.UnifiedFullscreenAdCallback, appKey: String) {}
}

abstract class VastRewardedAdapterBase : VastAdapterBase()
