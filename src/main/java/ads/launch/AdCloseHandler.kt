/*
 * Treats both onClicked and onFailed as the end of a shown ad. Each one clears the cached app-open
 * ad in both open-app managers and then runs onClosed, while onShown does nothing.
 */
package ads.launch

import android.app.Activity
import app.ads.listener.AdShowCallback
import mini.moon.ads.AdManager
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdxOpenAppManager

class AdCloseHandler(
    private val activity: Activity,
    private val onClosed: Runnable
) : AdShowCallback {

    override fun onShown() {}

    override fun onClicked() {
        AdManager.getInstance(activity)
        // Both manager instances must already exist, because the !! throws a NullPointerException
        // if either is null.
        AdmobOpenAppManager.instance!!.appOpenAd = null
        AdxOpenAppManager.instance!!.appOpenAd = null
        onClosed.run()
    }

    override fun onFailed(error: String) {
        AdManager.getInstance(activity)
        AdmobOpenAppManager.instance!!.appOpenAd = null
        AdxOpenAppManager.instance!!.appOpenAd = null
        onClosed.run()
    }
}
