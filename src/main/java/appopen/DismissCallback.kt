package appopen

import app.ads.listener.AdShowCallback
import mini.moon.ads.InterstitialAdLoader
import mini.moon.ads.InterstitialAdManager

/**
 * [AdShowCallback] đơn giản cho interstitial:
 * - onShown: đánh dấu thời điểm show cuối + state = 1.
 * - onClicked (ad bị đóng): tương tự, rồi chạy [onDismissAction] (nếu có).
 * - onFailed: chỉ chạy [onDismissAction] (nếu có).
 */
class DismissCallback(
    private val onDismissAction: Runnable?,
    private val appManager: InterstitialAdManager,
    private val adManager: InterstitialAdLoader
) : AdShowCallback {

    override fun onShown() {
        val currentTimeMillis = System.currentTimeMillis()
        // Shown and dismissal both write lastShownTime, so it ends at the dismissal time.
        appManager.config.lastShownTime = currentTimeMillis
        adManager.config.showState = 1
    }

    override fun onClicked() {
        val currentTimeMillis = System.currentTimeMillis()
        appManager.config.lastShownTime = currentTimeMillis
        adManager.config.showState = 1
        // Runs after the state updates, so the action sees the new timestamp.
        onDismissAction?.run()
    }

    override fun onFailed(message: String) {
        // A failed show records no time and leaves showState alone, but still runs the action.
        onDismissAction?.run()
    }
}
