/*
 * Wraps a Google Mobile Ads interstitial behind the InterstitialAd2 interface. load stores the
 * caller's callback and requests an ad: on success the ad is cached and onLoaded receives this
 * wrapper, and on failure the cache is cleared and onError gets the SDK message. show either
 * displays the cached ad and forwards its full-screen events to the show callback, or, when there
 * is no ad or no unit id, calls onClicked at once. The cached ad is dropped when it reports being
 * shown, so load has to succeed again before another ad can appear.
 */
package ads2

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.ads.listener.AdShowCallback
import app.ads.listener.InterstitialAd2
import app.ads.listener.InterstitialLoadCallback

class AdMobInterstitial(val adUnitId: String?): InterstitialAd2 {

    var interstitialAd: InterstitialAd? = null
    /**
     * Kept in a field because the anonymous load callback reads it later; a second load replaces
     * it, so a still-pending earlier request reports to the newest callback.
     */
    var callback: InterstitialLoadCallback? = null
    var fullScreenCallback: AdShowCallback? = null

    override fun load(activity: Activity, callback: InterstitialLoadCallback?): InterstitialAd2 {
        this.callback = callback

        // With a null unit id nothing is requested and neither onLoaded nor onError is ever
        // called.
        adUnitId?.let {
            val adRequest = AdRequestFactory().build()
            InterstitialAd.load(
                activity,
                it,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        interstitialAd = null
                        this@AdMobInterstitial.callback?.onError(loadAdError.message)
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        this@AdMobInterstitial.interstitialAd = interstitialAd
                        this@AdMobInterstitial.callback?.onLoaded(this@AdMobInterstitial)
                    }
                })
        }
        // Returns at once; the load result arrives later through the callback above.
        return this
    }

    override fun show(activity: Activity, showCallback: AdShowCallback?) {
        if(adUnitId != null && interstitialAd != null) {
            interstitialAd?.show(activity)
            fullScreenCallback = showCallback
        } else {
            // No ad is ready, so the caller gets the same onClicked signal it gets on dismissal
            // and can continue without waiting.
            showCallback?.onClicked()
            return // don't wait for ads
        }

        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // Dismissal is reported through onClicked, so the caller resumes through one
                // method whether or not an ad was shown.
                fullScreenCallback?.onClicked()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                fullScreenCallback?.onFailed(adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                fullScreenCallback?.onShown()
                // Clearing the cached ad sends the next show into the else branch until a new load
                // succeeds.
                interstitialAd = null
            }
        }
    }
}
