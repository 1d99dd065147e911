package appopen

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import mini.moon.ads.AdxOpenAppManager

/**
 * FullScreenContentCallback cho AdX app open ad. Các trạng thái được chuyển tiếp cho
 * [config][AdxOpenAppManager.config]; khi bị đóng thì nạp lại ad theo adUnitId của manager.
 */
class AdxFullScreenCallback(
    private val manager: AdxOpenAppManager
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // The dismissed ad is cleared before the reload begins.
        manager.appOpenAd = null
        AdxOpenAppManager.isAdShowing = false
        // adUnitId may be null here after a failed load; it is passed on as is.
        manager.loadAd(manager.adUnitId, null)
        // Dismissal is reported through onClicked; showState is not touched, unlike the AdMob
        // variant.
        manager.config?.onClicked()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.config?.onFailed(adError.message)
    }

    override fun onAdShowedFullScreenContent() {
        AdxOpenAppManager.isAdShowing = true
        manager.config?.onShown()
    }
}
