/*
 * Creates Appodeal's banner view and either shows it at once or defers showing until Appodeal
 * reports a banner load. The view is returned immediately in both cases, sized to
 * R.dimen.banner_height and centred horizontally. The caller's callback receives it through
 * attachTo only once an ad is available.
 */
package app.ads.mediation

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads.listener.BannerFactory
import app.config.AdPlacement
import com.appodeal.ads.Appodeal
import mini.moon.ads.BannerLoadCallback
import mini.moon.ads.R

class BannerProvider(val placement: String?) : BannerFactory {

    override fun createView(
        activity: Activity,
        container: ViewGroup,
        loadCallback: BannerLoadCallback?,
        smart: Boolean,
        placement: AdPlacement
    ): View {
        val bannerView = Appodeal.getBannerView(activity)
        val height = activity.resources.getDimensionPixelSize(R.dimen.banner_height)
        val params = FrameLayout.LayoutParams(
            -2,
            height,
            Gravity.CENTER_HORIZONTAL
        )
        bannerView.layoutParams = params

        if (Appodeal.isLoaded(Appodeal.BANNER)) {
            // Реклама уже загружена: сразу отдаём баннер вызывающему.
            loadCallback?.attachTo(bannerView)

            val p = this.placement
            // Shows at the constructor's placement only if it is non-blank and showable; otherwise
            // the default placement is used.
            if (p != null && !p.isBlank() && Appodeal.canShow(
                    Appodeal.BANNER,
                    p
                )
            ) {
                Appodeal.show(activity, Appodeal.BANNER, p)
            } else {
                Appodeal.show(activity, Appodeal.BANNER)
            }
        } else {
            // BannerAdCallback repeats the attach-and-show steps when BannerListener sees a load,
            // or reports onClosed on failure or after 10 s.
            BannerListener.addEntry(
                this,
                BannerAdCallback(loadCallback, this, bannerView, activity)
            )
        }
        return bannerView
    }
}
