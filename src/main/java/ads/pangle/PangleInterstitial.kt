/*
 * Wraps a PAG interstitial. load fetches the ad asynchronously into interstitialAd and reports the
 * result through InterstitialLoadCallback. show displays the ad and forwards shown and dismissed
 * events to AdShowCallback. Because show clears the field, each loaded ad is shown at most once.
 */
package ads.pangle

import android.app.Activity
import app.ads.listener.AdShowCallback
import app.ads.listener.InterstitialAd2
import app.ads.listener.InterstitialLoadCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest

class PangleInterstitial(val adUnitId: String?) : InterstitialAd2 {
    var interstitialAd: PAGInterstitialAd? = null

    override fun load(activity: Activity, callback: InterstitialLoadCallback?): InterstitialAd2? {
        // No ad unit id means no request and a null return.
        val id = adUnitId ?: return null
        val request = PAGInterstitialRequest()

        PAGInterstitialAd.loadAd(id, request, object : PAGInterstitialAdLoadListener {
            override fun onAdLoaded(ad: PAGInterstitialAd?) {
                interstitialAd = ad
                if (ad != null) {
                    callback?.onLoaded(this@PangleInterstitial)
                } else {
                    callback?.onError("interstitialAd is null")
                }
            }

            override fun onError(code: Int, message: String) {
                interstitialAd = null
                callback?.onError(message)
            }
        })

        return this
    }

    override fun show(activity: Activity, callback: AdShowCallback?) {
        // With no ad unit id or nothing loaded, show reports onClicked immediately, the same call
        // a dismissal makes.
        if (adUnitId == null || interstitialAd == null) {
            callback!!.onClicked()
            return
        }

        interstitialAd?.setAdInteractionListener(object : PAGInterstitialAdInteractionListener {
            override fun onAdShowed() {
                callback?.onShown()
            }

            override fun onAdClicked() {
            }

            // Dismissal is reported through onClicked; real clicks are not forwarded.
            override fun onAdDismissed() {
                callback?.onClicked()
            }
        })

        interstitialAd?.show(activity)
        // Cleared right after showing, so a second show without a new load takes the not-loaded
        // path.
        interstitialAd = null
    }
}
