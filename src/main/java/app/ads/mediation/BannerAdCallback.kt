/*
 * Completes a banner request parked in BannerListener. On load it hands the banner view to the
 * caller's callback and shows it; on error or timeout it reports the banner as closed.
 */
package app.ads.mediation

import android.app.Activity
import app.ads.listener.BannerCallback
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerView
import mini.moon.ads.BannerLoadCallback

class BannerAdCallback(
    loadCallback: BannerLoadCallback?,
    val config: BannerProvider,
    val bannerView: BannerView,
    val activity: Activity
) : AdCallback {
    val callback: BannerCallback? = loadCallback

    override fun onSuccess() {
        callback?.attachTo(bannerView)

        val placement = config.placement

        // Ad type 4 is shown at the provider's placement only when that is non-blank and showable.
        if (placement != null && !placement.isBlank() && Appodeal.canShow(4, placement)) {
            Appodeal.show(activity, 4, placement)
        } else {
            Appodeal.show(activity, 4)
        }
    }

    override fun onError(message: String) {
        callback?.onClosed()
    }
}
