package appopen

import app.ads.listener.FullscreenAdController
import app.ads.listener.RewardedLoadCallback
import mini.moon.ads.RewardedAdManager
import mini.moon.ads.RewardedAdManager.RewardedLoadListener

/**
 * [RewardedLoadCallback] lưu controller đã load vào [RewardedAdManager.loadedAds] theo
 * [configKey] rồi chuyển tiếp kết quả cho [callback].
 */
internal class RewardedLoadCallbackAdapter(
    private val appManager: RewardedAdManager,
    private val configKey: String,
    callback: RewardedLoadListener
) : RewardedLoadCallback {
    private val callback: RewardedLoadCallback? = callback

    override fun onLoadError(message: String?) {
        // Errors leave any controller already stored under the key in place.
        callback?.onLoadError(message)
    }

    override fun onLoaded(controller: FullscreenAdController) {
        // Stored before forwarding so the listener can use loadedAds at once; a later load for the
        // key replaces it.
        appManager.loadedAds[configKey] = controller
        callback?.onLoaded(controller)
    }
}
