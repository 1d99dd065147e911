/*
 * Builds an anchored adaptive banner sized to the activity's screen width, starts loading it, and
 * returns the AdView at once, or null when no unit id is set. For collapsible placements, the
 * placement's collapsible value is sent in AdMob network extras. The container's minimum height is
 * set to the banner height before loading, and BannerAdListener hands the view to the load
 * callback when the ad arrives.
 */
package ads2

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.config.AdPlacement
import app.ads.listener.BannerFactory
import mini.moon.ads.BannerLoadCallback

class BannerViewFactory(val adUnitId: String?): BannerFactory {
    override fun createView(
        activity: Activity,
        viewGroup: ViewGroup,
        loadCallback: BannerLoadCallback?,
        collapsible: Boolean,
        placement: AdPlacement
    ): View? {
        val id = adUnitId ?: return null
        val bannerView = AdView(activity)


        // Create an ad request.
        val extras = if(collapsible) {
            Bundle()
                .apply {
                    putString("collapsible", placement.collapsible)
                }
        } else {
            null
        }

        val display = activity.resources.displayMetrics
        val adWidthPixels = display.widthPixels
        val density = display.density
        // Converts pixels to dp and truncates. Example: 1080 px at density 2.75 gives 392.7, which
        // becomes 392.
        val adWidth = (adWidthPixels / density).toInt()
        // Falls back to the fixed standard banner size when no adaptive size is returned.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth) ?: AdSize.BANNER

        val adRequest = AdRequestFactory().apply {
            if(extras != null) {
                addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }
        }

        // Sets the container to the banner's height while the ad is still loading.
        viewGroup.minimumHeight = adSize.getHeightInPixels(activity);
        //setting the ad size and the ad unit ID.
        bannerView.setAdSize(adSize)

        bannerView.adUnitId = id

        // Load the banner.
        bannerView.adListener = BannerAdListener(loadCallback, this, bannerView)

        bannerView.loadAd(adRequest.build())
        return bannerView
    }

}
