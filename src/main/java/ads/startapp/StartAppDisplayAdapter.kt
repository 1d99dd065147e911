/*
 * Relays StartApp display events to the app's display callback. The ad appearing triggers onStart,
 * while the ad being hidden or not being displayed both trigger onShow.
 */
package ads.startapp

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import app.ads.listener.AdDisplayCallback

/**
 * StartApp implementation of AdDisplayListener
 */
internal class StartAppDisplayAdapter(
    private val displayCallback: AdDisplayCallback?
) : AdDisplayListener {
    
    override fun adHidden(ad: com.startapp.sdk.adsbase.Ad?) {
        displayCallback?.onShow()
    }

    override fun adDisplayed(ad: com.startapp.sdk.adsbase.Ad?) {
        displayCallback?.onStart()
    }

    override fun adClicked(ad: com.startapp.sdk.adsbase.Ad?) {
    }

    /**
     * A failed display reports the same onShow as a hidden ad, so the callback cannot tell the two
     * outcomes apart.
     */
    override fun adNotDisplayed(ad: com.startapp.sdk.adsbase.Ad?) {
        displayCallback?.onShow()
    }
}
