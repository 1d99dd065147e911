/*
 * Adapts Appodeal's shared rewarded video to FullscreenAdController. load reports at once when a
 * video is loaded; otherwise it waits in RewardedListener for the next load event or a 10 s
 * timeout. show registers the close and reward callbacks under one id before showing, so
 * RewardedListener can route the shown, closed, finished and failure events to them.
 */
package app.ads.mediation

import android.app.Activity
import app.ads.listener.FullscreenAdController
import com.appodeal.ads.Appodeal
import mini.moon.ads.RewardedCallbackDelegate
import app.ads.listener.RewardedLoadCallback

class AppodealRewarded(val placement: String?) : FullscreenAdController {

    override fun load(activity: Activity, callback: RewardedLoadCallback?): FullscreenAdController {
        if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
            callback?.onLoaded(this)
        } else {
            callback?.let { RewardedListener.addEntryForLoad(this, it) }
        }
        return this
    }

    override fun show(
        activity: Activity,
        closeCallback: RewardedCallbackDelegate?,
        rewardCallback: RewardedCallbackDelegate?
    ) {
        if (Appodeal.isLoaded(Appodeal.REWARDED_VIDEO)) {
            RewardedListener.addEntryForShow(
                this,
                closeCallback,
                rewardCallback
            )
            placement?.let { p ->
                if (!p.isBlank() && Appodeal.canShow(
                        Appodeal.REWARDED_VIDEO,
                        p
                    )
                ) {
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO, p)
                } else {
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
                }
            } ?: Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
        } else {
            // With nothing loaded, only closeCallback hears of it, through onAdFailed;
            // rewardCallback gets no call.
            closeCallback?.onAdFailed("No ads in ads pool")
        }
    }
}
