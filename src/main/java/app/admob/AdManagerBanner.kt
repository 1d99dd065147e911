/*
 * Builds an Ad Manager banner view sized as an anchored adaptive banner for the screen width, sets
 * that height on the container, and starts loading it. Load results reach the callback through
 * BannerAdListener. With a null unit id nothing is created and null is returned.
 */
package app.admob

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.config.AdPlacement
import app.ads.listener.BannerFactory
import mini.moon.ads.BannerLoadCallback
import ads2.AdRequestFactory

class AdManagerBanner(private val adUnitId: String?) : BannerFactory {

    override fun createView(context: Activity,container: ViewGroup, cb: BannerLoadCallback?,  link: Boolean, placement: AdPlacement): View? {
        adUnitId ?: return null

        val view = AdManagerAdView(context)
        val displayMetrics = context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels
        val density = displayMetrics.density
        // The width is passed in dp: for example 1080 px at density 2.75 gives 392 dp after
        // truncation.
        var bannerSize: AdSize? = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context,
            (widthPixels / density).toInt()
        )
        if (bannerSize == null) bannerSize = AdSize.BANNER
        // The container keeps the banner's height even before the ad has loaded.
        container.minimumHeight = bannerSize.getHeightInPixels(context)
        view.setAdSizes(bannerSize)
        view.setAdUnitId(adUnitId)
        view.setAdListener(BannerAdListener(cb, this, view))
        view.loadAd(AdRequestFactory().build())

        return view
    }
}
