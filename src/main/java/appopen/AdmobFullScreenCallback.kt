package appopen

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import mini.moon.ads.AdmobOpenAppManager
import app.config.AdConfigManager

/**
 * FullScreenContentCallback cho AdMob app open ad. Các trạng thái (dismiss/fail/shown)
 * được chuyển tiếp cho [config][AdmobOpenAppManager.config]. Sau khi dismiss, nạp lại
 * ad kế tiếp theo [adUnitKey][AdmobOpenAppManager.adUnitKey].
 */
class AdmobFullScreenCallback(
    private val state: AdConfigManager,
    private val manager: AdmobOpenAppManager
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // showState is set to 1 both when shown and when dismissed.
        state.showState = 1
        // The dismissed ad is dropped before the next load starts.
        manager.appOpenAd = null
        AdmobOpenAppManager.isAdShowing = false
        val g = manager.adUnitKey
        // With no stored key, nothing is reloaded.
        if (g != null) {
            manager.loadAd(g, null)
        }
        // Dismissal is reported through onClicked, after the reload has started.
        manager.config?.onClicked()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.config?.onFailed(adError.message)
    }

    override fun onAdShowedFullScreenContent() {
        state.showState = 1
        AdmobOpenAppManager.isAdShowing = true
        manager.config?.onShown()
    }
}
