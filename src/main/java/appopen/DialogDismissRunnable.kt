package appopen

import android.app.Activity
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import app.ads.listener.FullscreenAdController
import mini.moon.ads.RewardedAdManager
import mini.moon.ads.RewardedAdManager.RewardedCallbackBase
import mini.moon.ads.RewardedCallbackDelegate

/**
 * Ẩn dialog loading (nếu còn hiện), rồi tra rewarded controller đã load sẵn theo [configKey]:
 * - có -> gọi controller với [RewardedCallbackDelegate], báo kết quả qua [callback].
 * - không -> báo lỗi "load ads error, Reward was not init".
 */
internal class DialogDismissRunnable(
    private val dialog: ProgressDialog?,
    hostActivity: FragmentActivity,
    private val appManager: RewardedAdManager,
    private val configKey: String,
    rewardCallback: RewardedCallbackBase?
) : Runnable {

    private val activity: Activity = hostActivity

    private val showOnDismiss: Boolean = true

    private val callback: RewardedCallbackBase? = rewardCallback

    override fun run() {
        val activity = this.activity
        val appManager = this.appManager
        val configKey = this.configKey
        val dialog = this@DialogDismissRunnable.dialog
        // No dismiss if the activity is finishing or the dialog is already hidden.
        if (dialog != null && dialog.isShowing && !activity.isFinishing) {
            dialog.dismiss()
        }
        // A missing entry casts to null; an entry of another type throws ClassCastException.
        val controller = appManager.loadedAds[configKey] as FullscreenAdController?
        val callback = this.callback
        if (controller != null) {
            // One delegate fills both listener arguments of load; showOnDismiss is always true
            // here.
            val listener = RewardedCallbackDelegate(callback, appManager, configKey, showOnDismiss, activity)
            controller.show(activity, listener, listener)
        } else if (callback != null) {
            callback.onAdFailed("load ads error, Reward was not init")
        }
    }
}
