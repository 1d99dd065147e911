/*
 * Receives the banner load result. It either puts the banner view into the given container and
 * attaches the callback to it, or tells the callback the slot closed.
 */
package ads.pangle

import android.widget.FrameLayout
import app.ads.listener.BannerCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import mini.moon.ads.BannerLoadCallback

class BannerLoadListener(
    callback: BannerLoadCallback?,
    val container: FrameLayout,
    factory: BannerAdFactory
) : PAGBannerAdLoadListener {

    /**
     * The constructor's BannerLoadCallback is kept as a BannerCallback; when it is null, every
     * report is skipped.
     */
    val callback: BannerCallback? = callback

    override fun onAdLoaded(ad: PAGBannerAd?) {
        if (ad != null) {
            val bannerView = ad.getBannerView()
            container.addView(bannerView)
            callback?.attachTo(container)
        } else {
            callback?.onClosed()
        }
    }

    override fun onError(code: Int, message: String) {
        callback?.onClosed()
    }
}
