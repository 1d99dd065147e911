/*
 * Forwards the SDK's full-screen events to the delegate: dismissal calls onShow, a failure to show
 * passes the error message to onError, and the ad appearing calls onStart.
 */
package app.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.ads.listener.AdDisplayCallback
import mini.moon.ads.RewardedCallbackDelegate

class RewardedContentCallback(delegate: RewardedCallbackDelegate?) : FullScreenContentCallback() {

    val cb: AdDisplayCallback? = delegate

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        cb?.onShow()
    }


    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        cb?.onError(adError.message)
    }


    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        cb?.onStart()
    }


}
