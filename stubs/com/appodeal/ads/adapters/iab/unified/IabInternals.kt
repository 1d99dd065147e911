// Stand-in for the parts of Appodeal's IAB adapter (not served) that the tree's copies of its MRAID
// and VAST adapters (com.appodeal.ads.adapters.iab.*) name but do not hold: the loader of an ad's
// markup, the network params, and the coroutine helpers. There is no ad server here: a load ends
// with LoadingError.NoFill.
package com.appodeal.ads.adapters.iab.unified

import android.content.Context
import com.appodeal.ads.adapters.iab.mraid.unified.MraidNetworkParams
import com.appodeal.ads.adapters.iab.vast.unified.VastParams
import com.appodeal.ads.networking.LoadingError

/** Loads the markup that [params] point at for [placement] and tells [listener]. */
class IabLoader<T>(
    val context: Context,
    val placement: String,
    val restrictedData: Any?,
    val params: Any,
    val listener: LoadListener,
) : Runnable {
    override fun run() {
        load()
    }

    interface LoadListener {
        fun onLoaded(context: Context, adParams: Any) {}
        fun onLoadSuccess(context: Context, networkParams: Any) {}
        fun onLoadFailed(loadingError: LoadingError?) {}
    }

    /** No ad server answers here. */
    fun load(): Any? {
        listener.onLoadFailed(LoadingError.NoFill)
        return null
    }
}

class MraidAdWrapper(@JvmField val params: MraidNetworkParams)

class VastAdLoaderParams(@JvmField val params: VastParams)
