/*
 * Wraps a StartApp interstitial behind the app's InterstitialAd2 interface. load replaces the
 * stored ad and reports through the nested load listener, which returns this controller. show
 * relies on that stored ad and relays display events through the nested display listener. Hidden,
 * not-displayed and never-ready outcomes all end in onClicked.
 */
package ads.startapp

import android.app.Activity
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.startapp.sdk.adsbase.model.AdPreferences
import app.ads.listener.AdShowCallback
import app.ads.listener.InterstitialAd2
import app.ads.listener.InterstitialLoadCallback
import mini.moon.ads.AdConfigHolder

internal class StartAppInterstitialController : InterstitialAd2 {
    private var ad: StartAppAd? = null

    override fun load(
        activity: Activity,
        callback: InterstitialLoadCallback?
    ): InterstitialAd2 {
        ad = StartAppAd(activity).apply {
            // The !! on the config throws if AdConfigHolder has not been filled before load.
            loadAd(AdPreferences().setTestMode(AdConfigHolder.config!!.isDebug), StartAppLoadListener(callback, this@StartAppInterstitialController))
        }
        return this
    }

    override fun show(
        activity: Activity,
        showCallback: AdShowCallback?
    ) {
        // Showing happens only when an ad was loaded and reports ready. Otherwise onClicked fires
        // right away, the same call a hidden ad produces.
        if (ad?.isReady == true) {
            ad?.showAd(StartAppDisplayListener(showCallback))
        }
        else {
            showCallback?.onClicked()
        }
    }

    private class StartAppDisplayListener(private val showCallback: AdShowCallback?) : AdDisplayListener {
        override fun adHidden(ad: Ad?) {
            showCallback?.onClicked()
        }

        override fun adDisplayed(ad: Ad?) {
            showCallback?.onShown()
        }

        override fun adClicked(ad: Ad?) {

        }

        override fun adNotDisplayed(ad: Ad?) {
            showCallback?.onClicked()
        }
    }

    private class StartAppLoadListener(
        private val callback: InterstitialLoadCallback?,
        private val controller: StartAppInterstitialController
    ) : AdEventListener {
        override fun onFailedToReceiveAd(ad: Ad?) {
            // A null ad or a missing message results in an empty error string.
            callback?.onError(ad?.errorMessage ?: "")
        }

        override fun onReceiveAd(ad: Ad) {
            // The controller is returned instead of the StartApp ad, so the caller can call show
            // on it.
            callback?.onLoaded(controller)
        }
    }
}
