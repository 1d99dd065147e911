/*
 * Load callback for AdMobRewarded that writes the result straight into the owner. On success it
 * stores the ad and calls onLoaded with the owner; on failure it clears the ad and passes the
 * message to onLoadError.
 */
package ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdListener(val owner: AdMobRewarded) : RewardedAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: RewardedAd) {
        owner.rewardedAd = interstitialAd
        owner.listener?.onLoaded(owner)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        owner.rewardedAd = null
        owner.listener?.onLoadError(loadAdError.message)
    }
}
