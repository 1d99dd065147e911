/*
 * Loads and shows a rewarded AdMob ad for one ad unit. load keeps the caller's listener and sends
 * the request. show plays whatever ad rewardedAd holds, and it reports failure to the delegate
 * when there is no unit id or no ad.
 */
package ads2

import android.app.Activity
import app.ads.listener.FullscreenAdController
import app.ads.listener.RewardedLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import mini.moon.ads.RewardedCallbackDelegate
import app.ads.listener.AdDisplayState

class AdMobRewarded(
    private val adUnitId: String?
): FullscreenAdController
{
    internal var rewardedAd: RewardedAd? = null
    internal var listener: RewardedLoadCallback? = null

    override fun load(activity: Activity, listener: RewardedLoadCallback?)
        : FullscreenAdController
    {

        this.listener = listener

        // With a null unit id the listener is still stored but no request is sent, so a later show
        // takes the failure branch.
        if(adUnitId == null) return this
        RewardedAd.load(
            activity,
            adUnitId,
            AdRequestFactory().build(),
            RewardedAdListener(this)
        )

        return this
    }

    override fun show(
        activity: Activity,
        delegate: RewardedCallbackDelegate?,
        rewardDelegate: RewardedCallbackDelegate?
    ) = if(adUnitId != null && rewardedAd != null)
    {
        // The safe calls are still needed because a mutable property is not smart-cast after the
        // null check.
        rewardedAd?.fullScreenContentCallback = RewardedAdCallback(delegate)
        // The delegate gets display events through RewardedAdCallback. The reward is passed
        // separately to rewardDelegate as an AdDisplayState built from the reward item's type.
        rewardedAd?.show(activity) { rewardDelegate?.setAd(AdDisplayState(it.type)) }
        Unit
    }
    else
    {
        delegate?.onAdFailed("No ads in ads pool")
        Unit
    }
}
