package appopen

import android.app.Activity
import app.ads.listener.AdShowCallback
import mini.moon.ads.InterstitialAdManager
import mini.moon.ads.InterstitialAdManager.InterstitialShowListener

/**
 * [AdShowCallback] cho backup ad của interstitial: ngoài việc báo lên [listener],
 * khi ad hiện thì đánh dấu `showPending`, xoá key backup khỏi [InterstitialAdManager.loadedAds]
 * và nạp lại backup mới cho lần sau.
 */
class BackupShowCallback(
    listener: InterstitialShowListener,
    private val appManager: InterstitialAdManager,
    private val activity: Activity
) : AdShowCallback {

    private val listener: AdShowCallback? = listener

    override fun onShown() {
        // The listener is told first, before any manager state changes.
        this@BackupShowCallback.listener?.onShown()
        appManager.showPending = true
        // The shown backup is removed so it is not reused; the new load goes under the same key.
        appManager.loadedAds.remove(appManager.backupKey)
        val currentTimeMillis = System.currentTimeMillis()
        appManager.config.lastShownTime = currentTimeMillis
        appManager.config.showState = 1
        val d = appManager.backupKey
        // The next backup loads while the current one is still on screen.
        appManager.loadAd(activity, d, null)
    }

    override fun onClicked() {
        this@BackupShowCallback.listener?.onClicked()
        val currentTimeMillis = System.currentTimeMillis()
        appManager.config.lastShownTime = currentTimeMillis
        appManager.config.showState = 1
        // showPending stays true from onShown until dismissal or failure.
        appManager.showPending = false
    }

    override fun onFailed(message: String) {
        this@BackupShowCallback.listener?.onFailed(message)
        // A failed show starts no reload and leaves the backup key in loadedAds.
        appManager.showPending = false
    }
}
