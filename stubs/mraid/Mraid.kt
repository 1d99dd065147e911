// Stand-in for the MRAID part of the ExploreStack IAB SDK (not served), as the tree's Appodeal MRAID
// adapters call it (com.appodeal.ads.adapters.iab.mraid.*): the ad view, its builder and listeners,
// and the fullscreen ad. There is no ad web content here: loading content reports a load failure.
package mraid

import android.content.Context
import android.widget.FrameLayout
import errors.MraidError

enum class MraidPlacementType { INLINE, INTERSTITIAL }

enum class MraidType { Static, Video, Rewarded }

/** What a fullscreen MRAID ad tells its owner. */
interface MraidEventListener {
    fun onLoaded(view: MraidViewBase) {}
    fun onLoadFailed(view: MraidViewBase, error: MraidError) {}
    fun onExpired(view: MraidViewBase, error: MraidError) {}
    fun onShown(view: MraidViewBase) {}
    fun onShowFailed(view: MraidViewBase, error: MraidError) {}
    fun onPlayVideo(view: MraidViewBase, url: String) {}
    fun onClose(view: MraidViewBase) {}
    fun onClose(ad: MraidInterstitial) {}
    fun onOpenBrowser(view: MraidViewBase, url: String, callback: browser.MraidOpenBrowserCallback) {}
}

/** What an inline MRAID view tells its owner. */
interface MraidListener {
    fun onLoaded(view: MraidView) {}
    fun onLoadFailed(view: MraidView, error: MraidError) {}
    fun onExpired(view: MraidView, error: MraidError) {}
    fun onShown(view: MraidView) {}
    fun onShowFailed(view: MraidView, error: MraidError) {}
    fun onExpand(view: MraidView) {}
    fun onPlayVideo(view: MraidView, url: String) {}
    fun onClose(view: MraidView) {}
    fun onOpenBrowser(view: MraidView, url: String, callback: browser.MraidOpenBrowserCallback) {}
}

open class MraidViewBase(context: Context) : FrameLayout(context)

class MraidView(context: Context, val builder: Builder) : MraidViewBase(context), browser.MraidOpenBrowserCallback,
    core.MraidOpenBrowserCallback {
    class Builder @JvmOverloads constructor(val placementType: MraidPlacementType = MraidPlacementType.INLINE) {
        @JvmField var closeTime = 0
        @JvmField var loadType: vast.VastLoadType? = null
        @JvmField var useNativeClose = false
        @JvmField var countdownStyle: String? = null
        @JvmField var progressDuration = 0
        @JvmField var listener: Any? = null
    }

    override fun onOpenBrowserSuccess() {}

    override fun onOpenBrowserFail() {}

    /** No ad web content can be loaded here. */
    fun loadContent(markup: String?) {
        val error = MraidError(3, "no ad content on this host")
        (builder.listener as? MraidListener)?.onLoadFailed(this, error)
        (builder.listener as? MraidEventListener)?.onLoadFailed(this, error)
    }

    fun prepareToShow(context: Context) {}

    fun destroy() {}
}

/** A fullscreen MRAID ad: its view and who hears of it. */
class MraidInterstitial {
    @JvmField var mraidView: MraidView? = null
    @JvmField var listener: MraidEventListener? = null
    @JvmField val viewListener: MraidEventListener = object : MraidEventListener {
        override fun onLoaded(view: MraidViewBase) { listener?.onLoaded(view) }
        override fun onLoadFailed(view: MraidViewBase, error: MraidError) { listener?.onLoadFailed(view, error) }
    }

    fun destroy() {
        mraidView?.destroy()
    }
}
