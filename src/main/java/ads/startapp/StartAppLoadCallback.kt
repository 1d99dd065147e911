/*
 * Relays StartApp load results for the full-screen controller. A failure passes the error message,
 * or an empty string, to onLoadError, and a success returns the controller.
 */
package ads.startapp

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import app.ads.listener.RewardedLoadCallback

internal class StartAppLoadCallback(
    private val loadCallback: RewardedLoadCallback?,
    private val controller: StartAppFullscreenController
) : AdEventListener {
    override fun onFailedToReceiveAd(ad: Ad?) {
        loadCallback?.onLoadError(ad?.errorMessage ?: "")
    }

    override fun onReceiveAd(ad: Ad) {
        loadCallback?.onLoaded(controller)
    }
}
