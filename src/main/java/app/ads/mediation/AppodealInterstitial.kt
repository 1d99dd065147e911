/*
 * Adapts Appodeal's single shared interstitial to InterstitialAd2. load reports at once when
 * Appodeal already holds an ad. Otherwise it parks the callback in InterstitialListener, which
 * settles it on the next load event or after a 10 s timeout. show registers its callback there
 * before showing, so the shown, closed and failure events can reach it.
 */
package app.ads.mediation

import android.app.Activity
import app.ads.listener.AdShowCallback
import app.ads.listener.InterstitialAd2
import app.ads.listener.InterstitialLoadCallback
import com.appodeal.ads.Appodeal

class AppodealInterstitial(val placement: String?) : InterstitialAd2 {

    override fun show(activity: Activity, callback: AdShowCallback?) {
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            callback?.let { InterstitialListener.addEntryForShow(this, it) }
            if (placement != null && !placement.isBlank() && Appodeal.canShow(
                    Appodeal.INTERSTITIAL,
                    placement
                )
            ) {
                Appodeal.show(activity, Appodeal.INTERSTITIAL, placement)
            } else {
                Appodeal.show(activity, Appodeal.INTERSTITIAL)
            }
        } else {
            // When nothing is loaded, nothing is shown and onClicked is called at once.
            // InterstitialListener makes the same call on close.
            callback?.onClicked()
        }
    }

    override fun load(activity: Activity, callback: InterstitialLoadCallback?): InterstitialAd2 {
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            callback?.onLoaded(this)
        } else {
            callback?.let { InterstitialListener.addEntryForLoad(this, it) }
        }
        return this
    }
}
