/*
 * Forwards a banner AdView's load events to the caller's callback. On success, the loaded AdView
 * is passed to attachTo so the caller can place it. On failure, onClosed is called instead, so the
 * caller can drop the slot.
 */
package ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.ads.listener.BannerCallback
import mini.moon.ads.BannerLoadCallback

class BannerAdListener(loadCallback: BannerLoadCallback?,
                       bannerFactory: BannerViewFactory,
                       val adView: AdView): AdListener() {
    val callback: BannerCallback? = loadCallback


    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        callback?.let {
            loadAdError.message
            it.onClosed()
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        callback?.attachTo(adView)
    }
}
