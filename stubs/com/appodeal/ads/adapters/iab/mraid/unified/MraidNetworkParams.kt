// Stand-in for the network params of Appodeal's MRAID adapter (not served), as the tree's MRAID
// adapters read them (com.appodeal.ads.adapters.iab.mraid.*).
package com.appodeal.ads.adapters.iab.mraid.unified

import com.appodeal.ads.AdUnitParams

class MraidNetworkParams @JvmOverloads constructor(
    @JvmField var restrictedData: Any? = null,
    @JvmField var userAgent: String? = null,
    @JvmField var adId: String? = null,
    @JvmField var adMarkup: String? = null,
    @JvmField var adUrl: String? = null,
    @JvmField var extraData: org.json.JSONObject? = null,
    @JvmField var timestamp: Long = 0L,
    @JvmField var preload: Boolean = false,
    @JvmField var closeable: Boolean = true,
    @JvmField var width: Int = 0,
    @JvmField var height: Int = 0,
    @JvmField var closeTime: Int = 0,
) : AdUnitParams {
    @JvmField var adm: String? = adMarkup
    @JvmField var adUnitId: String? = null
    @JvmField var packageName: String? = null
    @JvmField var trackingTime = 0L
    @JvmField var useNativeClose = false
    @JvmField var progressDuration = 0
    @JvmField var fullLoad = false
    @JvmField var countdownStyle: String? = null
}

/**
 * The adapter's base of a callback bound to a network: the tree's MraidBaseAdCallback, with the
 * click handler and the browser that its MRAID callbacks use.
 */
@Suppress("UNCHECKED_CAST")
abstract class FullscreenAdBase<C : com.appodeal.ads.unified.UnifiedAdCallback>(callback: com.appodeal.ads.unified.UnifiedAdCallback, params: MraidNetworkParams) :
    MraidBaseAdCallback<C>(callback as C, params) {
    @JvmField val networkParams: MraidNetworkParams = params
    @JvmField val clickHandler: com.appodeal.ads.adapters.iab.utils.AdClickHandler = adUtils
    @JvmField val browser = Browser()

    /** Opens links for an ad: through the click handler, which tracks the install. */
    inner class Browser {
        fun open(context: android.content.Context, url: String, userAgent: String?, timestamp: Long,
                 callback: com.appodeal.ads.adapters.iab.utils.AdClickHandler.ClickCallback) =
            clickHandler.handleClick(context, url, networkParams.packageName, timestamp, callback)
    }
}

/** A click on an inline MRAID ad: the browser callback hears whether the link opened, the ad callback that it was clicked. */
class OpenBrowserListener(private val owner: MraidAdCallback<*>, private val browserCallback: browser.MraidOpenBrowserCallback) :
    com.appodeal.ads.adapters.iab.utils.AdClickHandler.ClickCallback {
    override fun onProceed() = browserCallback.onOpenBrowserSuccess()
    override fun onFail() = browserCallback.onOpenBrowserFail()
    override fun onTrackingReady(listener: com.appodeal.ads.adapters.iab.utils.ClickTrackListener?) = owner.callback.onAdClicked(listener)
}

/** A click on a fullscreen MRAID ad: as OpenBrowserListener, for the fullscreen callback. */
class BrowserCallback(private val owner: MraidFullscreenCallback<*>, private val browserCallback: browser.MraidOpenBrowserCallback) :
    com.appodeal.ads.adapters.iab.utils.AdClickHandler.ClickCallback {
    override fun onProceed() = browserCallback.onOpenBrowserSuccess()
    override fun onFail() = browserCallback.onOpenBrowserFail()
    override fun onTrackingReady(listener: com.appodeal.ads.adapters.iab.utils.ClickTrackListener?) = owner.callback.onAdClicked(listener)
}

/** An MRAID adapter: it loads its ad from a URL or by unit id; neither is reachable here. */
interface MraidAdapter<P : com.appodeal.ads.unified.UnifiedAdParams, C : com.appodeal.ads.unified.UnifiedAdCallback> {
    fun loadFromUrl(context: android.content.Context, params: com.appodeal.ads.unified.UnifiedAdParams, networkParams: MraidNetworkParams,
                    callback: com.appodeal.ads.unified.UnifiedAdCallback, url: String) {
        callback.onAdLoadFailed(com.appodeal.ads.networking.LoadingError.NoFill)
    }

    fun loadWithAdUnitId(context: android.content.Context, params: P, networkParams: MraidNetworkParams, callback: C, adUnitId: String) {
        callback.onAdLoadFailed(com.appodeal.ads.networking.LoadingError.NoFill)
    }
}

/** A fullscreen MRAID adapter. */
interface MraidFullscreenLoader<P : com.appodeal.ads.unified.UnifiedFullscreenAdParams, C : com.appodeal.ads.unified.UnifiedFullscreenAdCallback> :
    MraidAdapter<P, C>

/** A view ad adapter: it loads its ad by unit id and makes the callback of its view ad. */
interface UnifiedBannerAdapter<P : com.appodeal.ads.unified.UnifiedViewAdParams, C : com.appodeal.ads.unified.UnifiedViewAdCallback> :
    MraidAdapter<P, C> {
    fun createViewAd(params: com.appodeal.ads.unified.UnifiedViewAdParams, networkParams: MraidNetworkParams,
                     callback: com.appodeal.ads.unified.UnifiedViewAdCallback): MraidAdCallback<*>
}
