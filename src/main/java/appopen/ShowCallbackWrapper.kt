package appopen

import android.app.Activity
import app.ads.listener.AdShowCallback
import mini.moon.ads.InterstitialAdManager

/**
 * [AdShowCallback] cho interstitial show theo key:
 * - onShown: đánh dấu showPending, xoá key khỏi loadedAds, lưu thời điểm show, đếm lại màn hình;
 *   nạp lại ad cho key đó nếu [showOnDismiss] = true.
 * - onClicked (ad bị đóng): lưu thời điểm show, bỏ cờ pending rồi chạy [onDone] (nếu có).
 * - onFailed: bỏ cờ pending rồi show backup ad.
 */
class ShowCallbackWrapper(
    private val activity: Activity,
    private val onDone: Runnable?,
    private val configKey: String,
    private val appManager: InterstitialAdManager,
    private val showOnDismiss: Boolean
) : AdShowCallback {

    override fun onShown() {
        appManager.showPending = true
        // Removed before any reload for the same key, so a fresh ad can take its place.
        appManager.loadedAds.remove(configKey)
        val currentTimeMillis = System.currentTimeMillis()
        appManager.config.lastShownTime = currentTimeMillis
        appManager.config.showState = 1
        // reset the screen counter
        appManager.config.showCount = 1
        // When false, the key stays empty until something else loads it.
        if (showOnDismiss) {
            appManager.loadAd(activity, configKey, null)
        }
    }

    override fun onClicked() {
        val currentTimeMillis = System.currentTimeMillis()
        appManager.config.lastShownTime = currentTimeMillis
        appManager.config.showState = 1
        appManager.showPending = false
        // onDone runs only after showPending is cleared and the time is stored.
        onDone?.run()
    }

    override fun onFailed(message: String) {
        appManager.showPending = false
        // onDone is handed to showBackupAd instead of running here.
        appManager.showBackupAd(activity, onDone)
    }
}
