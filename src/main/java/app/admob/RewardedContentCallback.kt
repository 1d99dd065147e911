package app.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import adapter.AdDisplayCallback
import mini.moon.ads.RewardedCallbackDelegate

/**
 * Relays full-screen events to the delegate. If the delegate is null, every event does nothing.
 */
class RewardedContentCallback(delegate: RewardedCallbackDelegate?) : FullScreenContentCallback() {

    val cb: AdDisplayCallback? = delegate

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        cb?.onAdDismissed()
    }


    /**
     * Only the error message is passed on, not the code.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        cb?.onAdFailedToShow(adError.message)
    }


    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        cb?.onAdShown()
    }


}
