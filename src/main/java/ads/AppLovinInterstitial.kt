/*
 * Wraps a MaxInterstitialAd behind InterstitialAd2. load creates the ad with this object as its
 * listener, so the class's own MaxAdListener methods report load success or failure to the stored
 * InterstitialLoadCallback. show then swaps in a new listener that reports display events to the
 * AdShowCallback, so load must come before show. The ad reference is cleared once the ad is
 * displayed, so a second show without a new load goes straight to onClicked.
 */
package ads

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.j_2
import app.ads.listener.AdShowCallback
import app.ads.listener.InterstitialAd2
import app.ads.listener.InterstitialLoadCallback

class AppLovinInterstitial(private val adUnitId: String?) : InterstitialAd2,
    MaxAdListener {

    /**
     * Set only by load, and cleared on load failure or display; show treats null as nothing to
     * show.
     */
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Kept from the last load call and notified by onAdLoaded and onAdLoadFailed below.
     */
    private var loadListener: InterstitialLoadCallback? = null

    override fun load(
        activity: Activity,
        listener: InterstitialLoadCallback?
    ): InterstitialAd2 {
        val id = adUnitId
        loadListener = listener
        // With a null unit id no ad is created, and the load listener never hears back.
        if (id != null) {
            interstitialAd = MaxInterstitialAd(id, activity)
            interstitialAd?.setListener(this)
            interstitialAd?.loadAd()
        }
        return this
    }

    override fun show(
        activity: Activity,
        callback: AdShowCallback?
    ) {
        // When nothing is loaded, onClicked fires at once, the same signal onAdHidden sends, so
        // callers carry on as if the ad had closed.
        if (adUnitId == null || interstitialAd == null) {
            callback?.onClicked()
            return
        }
        // This replaces the load listener, so the class's own onAdLoaded and onAdLoadFailed no
        // longer fire for this ad.
        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                if (ad is MaxInterstitialAd) {
                    interstitialAd = ad
                }
            }

            override fun onAdDisplayed(ad: MaxAd) {
                callback?.onShown()
                // Drops the shown ad so it cannot be shown twice.
                interstitialAd = null
            }

            override fun onAdHidden(ad: MaxAd) {
                callback?.onClicked()
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdLoadFailed(unitId: String, e: MaxError) {
                callback?.onFailed(e.message)
            }

            override fun onAdDisplayFailed(
                ad: MaxAd,
                e: MaxError
            ) {
                callback?.onFailed(e.message)
            }

        })
        // The revenue listener is attached before showAd so it is in place when the ad displays.
        interstitialAd?.setRevenueListener(j_2(activity, 4))
        interstitialAd?.showAd()
    }


    override fun onAdLoaded(ad: MaxAd) {
        loadListener?.onLoaded(this)
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {

    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(unitId: String, e: MaxError) {
        // Clearing the ad makes a later show skip straight to onClicked.
        interstitialAd = null
        loadListener?.onError(e.message)
    }

    override fun onAdDisplayFailed(
        ad: MaxAd,
        error: MaxError
    ) {
    }


}
