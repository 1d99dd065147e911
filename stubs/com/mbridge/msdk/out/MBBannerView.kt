// Stand-in for the Mintegral SDK's banner (not served): the banner loads at once and tells its listener.
package com.mbridge.msdk.out

import android.content.Context
import android.widget.FrameLayout

/** A banner size: the SDK's size type and the size in dp. */
class BannerSize(val sizeType: Int, val width: Int, val height: Int)

interface BannerAdListener {
    fun onLoadSuccessed()
}

class MBBannerView(context: Context) : FrameLayout(context) {
    private var listener: BannerAdListener? = null

    fun init(size: BannerSize, placementId: String, unitId: String) {
    }

    fun setBannerAdListener(listener: BannerAdListener) {
        this.listener = listener
    }

    fun loadFromBid(bidToken: String) {
        // Succeeds at once, unlike Mintegral's network load.
        listener?.onLoadSuccessed()
    }
}
