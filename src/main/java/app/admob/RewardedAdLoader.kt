/*
 * Receives the rewarded load result and writes it into the holder's fields, clearing the ad on
 * failure, before notifying the holder's callback.
 */
package app.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdLoader(val ad: RewardedAdHolder) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(inner: LoadAdError) {
        ad.rewardedAd = null
        ad.callback?.onLoadError(inner.message)
    }

    override fun onAdLoaded(inner: RewardedAd) {
        ad.rewardedAd = inner
        ad.callback?.onLoaded(ad)
    }

}
