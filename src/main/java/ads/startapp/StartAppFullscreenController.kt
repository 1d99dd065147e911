/*
 * Loads and shows a full-screen StartApp ad through the shared controller interface. load must run
 * first: it stores a new StartAppAd and reports the result through StartAppLoadCallback, which
 * hands this controller back on success. show then displays the stored ad, with events passed on
 * by StartAppDisplayAdapter.
 */
package ads.startapp

import android.app.Activity
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.model.AdPreferences
import app.ads.listener.AdDisplayState
import app.ads.listener.FullscreenAdController
import mini.moon.ads.AdConfigHolder
import mini.moon.ads.RewardedCallbackDelegate
import app.ads.listener.RewardedLoadCallback

internal class StartAppFullscreenController : FullscreenAdController {
    private var ad: StartAppAd? = null

    override fun load(
        activity: Activity,
        loadCallback: RewardedLoadCallback?
    ): FullscreenAdController {
        // Test mode follows the debug flag. The !! throws if AdConfigHolder has no config yet, so
        // it must be set before load.
        ad = StartAppAd(activity).apply {
            loadAd(AdPreferences().setTestMode(AdConfigHolder.config!!.isDebug), StartAppLoadCallback(loadCallback, this@StartAppFullscreenController))
        }
        return this
    }

    override fun show(
        activity: Activity,
        displayCallback: RewardedCallbackDelegate?,
        callbackDelegate: RewardedCallbackDelegate?
    ) {
        // The display state is handed to the delegate before showing, even when no ad has been
        // stored.
        callbackDelegate?.setAd(AdDisplayState.instance)

        ad?.showAd(
            StartAppDisplayAdapter(
                displayCallback
            )
        )
    }
}
