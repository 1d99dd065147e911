/*
 * Loads and shows one rewarded ad. load starts the SDK request with a RewardedAdLoader that writes
 * the ad and the result back into this holder. show attaches a RewardedContentCallback before
 * displaying the ad.
 */
package app.admob

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import app.ads.listener.FullscreenAdController
import app.ads.listener.RewardedLoadCallback
import mini.moon.ads.RewardedCallbackDelegate
import app.ads.listener.AdDisplayState

class RewardedAdHolder(private val adUnitId: String?) : FullscreenAdController {

    internal var rewardedAd: RewardedAd? = null
    /**
     * Set on every load, even when the unit id is null, in which case it is never called.
     */
    internal var callback: RewardedLoadCallback? = null


    override fun load(context: Activity, cb: RewardedLoadCallback?): FullscreenAdController {

        this.callback = cb

        adUnitId?.let {
            RewardedAd.load(context, it, AdRequest.Builder().build(), RewardedAdLoader(this))
        }
        return this

    }

    override fun show(context: Activity, cb: RewardedCallbackDelegate?, rewardLi: RewardedCallbackDelegate?) {
        // A null unit id and an ad that has not loaded yet both report the same error to cb.
        adUnitId ?: return cb?.onError("No reward ads in app pools") ?: Unit

        if (rewardedAd == null) {
            cb?.onError("No reward ads in app pools")
            return
        }
        rewardedAd?.fullScreenContentCallback = RewardedContentCallback(cb)
        // the listener passes the earned reward on to rewardLi
        rewardedAd?.show(context, { rewardLi?.setAd(AdDisplayState(it.type)) })

    }

}
