/*
 * Forwards AdMob full-screen events for a rewarded ad to an optional display callback. Showing
 * maps to onStart, dismissal maps to onShow, and a failure passes the error message to onError.
 */
package ads2

import app.ads.listener.AdDisplayCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import mini.moon.ads.RewardedCallbackDelegate

class RewardedAdCallback(listener: RewardedCallbackDelegate?): FullScreenContentCallback()
{
    /**
     * Each call is null-safe, so a null listener turns every event into a no-op.
     */
    private val listener: AdDisplayCallback? = listener

    override fun onAdDismissedFullScreenContent()
    {
        super.onAdDismissedFullScreenContent()
        listener?.onShow()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError)
    {
        super.onAdFailedToShowFullScreenContent(adError)
        listener?.onError(adError.message)
    }

    override fun onAdShowedFullScreenContent()
    {
        super.onAdShowedFullScreenContent()
        listener?.onStart()
    }
}
