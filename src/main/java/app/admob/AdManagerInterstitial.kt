/*
 * Wraps one Ad Manager interstitial: load fetches an ad and keeps it in a field, and show displays
 * that stored ad and reports the outcome through an AdShowCallback. Load must finish before show.
 * Otherwise show calls onClicked at once, as it also does when the unit id is null. The companion
 * picks the unit id from the global ad config.
 */
package app.admob

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import app.ads.listener.AdShowCallback
import app.ads.listener.InterstitialAd2
import app.ads.listener.InterstitialLoadCallback
import mini.moon.ads.AdConfigHolder

class AdManagerInterstitial(private val adUnitId: String?) : InterstitialAd2 {

    companion object InterstitialFactory {

        fun create( unit: String):AdManagerInterstitial {

            // Throws if AdConfigHolder.config has not been set before create is called. In debug
            // builds the given unit is ignored and a fixed one is used.
            val appConfig = AdConfigHolder.config!!
            return if (appConfig.isDebug) {
                AdManagerInterstitial("/6499/example/interstitial")
            } else {
                AdManagerInterstitial(unit)
            }
        }
    }

    /**
     * Holds the loaded ad until it is shown and is cleared once it appears, so each load gives at
     * most one display.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null
    /**
     * Kept per instance, so a later load replaces the callback that an earlier, still pending load
     * will answer.
     */
    private var callback: InterstitialLoadCallback? = null


    override fun show( activity: Activity, cb: AdShowCallback?) {

        adUnitId ?: return cb?.onClicked() ?: Unit

        if (interstitialAd == null) {
            cb?.onClicked() ?: return
            return
        }
        interstitialAd!!.show(activity)
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                cb?.onClicked() ?: return
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                cb?.onFailed(adError.message)
            }
            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                cb?.onShown()
                interstitialAd = null
            }
        }
    }

    override fun load(context: Activity, cb:  InterstitialLoadCallback?): InterstitialAd2 {
        val adRequest = AdManagerAdRequest.Builder().build()
        this.callback = cb
        // With no unit id the callback is stored but never invoked.
        adUnitId ?: return this
        AdManagerInterstitialAd.load(context, adUnitId, adRequest, object : AdManagerInterstitialAdLoadCallback() {

            override fun onAdFailedToLoad(adError: LoadAdError) {
                interstitialAd = null
                callback?.onError(adError.message)
            }
            override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                interstitialAd = ad
                callback?.onLoaded( this@AdManagerInterstitial)
            }
        })
        return this
    }

}
