/*
 * Wraps a caller's RewardedCallbackBase: when a show starts it removes the cached ad for its key,
 * resets showCount to 1 and can preload the next ad. When the ad is ready it forwards the event
 * and resets showCount to 1 again; failures are only forwarded.
 */
package mini.moon.ads

import android.app.Activity
import app.ads.listener.AdDisplayState

class RewardedCallbackDelegate(
    val delegate: RewardedAdManager.RewardedCallbackBase?,
    val config: RewardedAdManager,
    val key: String,
    val preLoadNext: Boolean,
    val activity: Activity
) :
    RewardedAdManager.RewardedCallbackBase() {
    override fun onStart() {
        config.loadedAds.remove(key)
        // reset the screen counter
        config.config.showCount = 1
        if (preLoadNext) config.loadAd(activity, key, null)
    }

    override fun onAdReady(ad: AdDisplayState) {
        delegate?.onAdReady(ad)
        // reset the screen counter
        config.config.showCount = 1
    }

    override fun onAdFailed(message: String?) {
        delegate?.onAdFailed(message)
    }
}
