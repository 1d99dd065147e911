/*
 * Builds a banner slot for the PAG SDK. createView returns an empty FrameLayout at once and starts
 * an asynchronous load. BannerLoadListener later fills that container or reports the closure
 * through the callback.
 */
package ads.pangle

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.listener.BannerFactory
import app.config.AdPlacement
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import mini.moon.ads.R
import mini.moon.ads.BannerLoadCallback

class BannerAdFactory(val adUnitId: String?) : BannerFactory {
    override fun createView(
        activity: Activity,
        parent: ViewGroup,
        callback: BannerLoadCallback?,
        isCollapsed: Boolean,
        placement: AdPlacement
    ): View? {
        // Without an ad unit id, no container is created and the caller gets null.
        val id = adUnitId ?: return null
        val container = FrameLayout(activity)
        val request = PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50)
        val height =
            activity.resources.getDimensionPixelSize(R.dimen.banner_height)
        // The width wraps the ad while the height comes from the banner_height dimension, so the
        // slot has its final height before any ad arrives.
        container.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            height,
            Gravity.CENTER_HORIZONTAL
        )

        val listener = BannerLoadListener(callback, container, this)
        PAGBannerAd.loadAd(id, request, listener)

        // The container is returned empty; the banner view is added to it later, and only if
        // loading succeeds.
        return container
    }
}
