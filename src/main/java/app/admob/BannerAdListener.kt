/*
 * Forwards banner load results: a failed load calls onClosed, and a successful one hands the
 * loaded view to attachTo. The BannerLoadCallback is used through its BannerCallback type.
 */
package app.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.ads.listener.BannerCallback
import mini.moon.ads.BannerLoadCallback

class BannerAdListener(loadCallback: BannerLoadCallback?, banner: AdManagerBanner?,
                       val adView: AdManagerAdView?) : AdListener() {

    val callback: BannerCallback? = loadCallback

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        callback?.onClosed()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        adView?.let { callback?.attachTo(it) }
    }
}
