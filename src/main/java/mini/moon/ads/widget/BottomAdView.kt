/*
 * Chooses which bottom ad, if any, this view shows: a native ad for the main placement, otherwise
 * a banner for the fallback placement, otherwise it hides itself. Both ad branches clear old
 * children first and read the collapsible setting from the shared config. That setting picks the
 * collapsible or small native layout, and it sets the collapsible flag passed to the banner
 * loader. The host should set onAdCollapsed before calling showAd, because the callback is handed
 * to the native view only when it is inflated.
 */
package mini.moon.ads.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import mini.moon.ads.AdManager
import mini.moon.ads.NativeAdView
import mini.moon.ads.R
import app.config.AdConfigManager
import app.config.AdPlacement

class BottomAdView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {
    /**
     * Read only inside showAd, so assigning it later does not reach a native view that is already
     * shown.
     */
    var onAdCollapsed: Runnable? = null
    /**
     * Recomputed on every read, so a config change takes effect on the next showAd; a missing
     * config or settings block counts as not collapsible.
     */
    val isCollapsibleLayout: Boolean
        get() {
            val configManager = AdConfigManager.getInstance(context)
            return configManager.getConfig()?.settings?.collapsible == true
        }

    fun showAd(placement: String, fallbackPlacement: String, isStylePlacementReward: Boolean) {
        // Inflating and loading ads needs an Activity, so any other context just hides the view.
        val activity = context as? Activity ?: return setVisibility(GONE)
        val configManager = AdConfigManager.getInstance(activity)
        if (configManager.isPlacementEnabled(placement)) {
            // Clears earlier children so repeated showAd calls do not stack layouts, since inflate
            // attaches the new layout to this view.
            removeAllViews()
            setVisibility(VISIBLE)
            LayoutInflater.from(activity).inflate(
                if (isCollapsibleLayout) {
                    R.layout.mini_bottom_collapsible_native_ad_view
                } else {
                    R.layout.mini_bottom_small_native_ad_view
                }, this
            )
            findViewById<NativeAdView>(R.id.nativeAdView)
                .apply {
                    setOnAdCollapsed(this@BottomAdView.onAdCollapsed)
                }
                .also { nativeAdView ->
                    AdManager.getInstance(activity)
                        .showNative(activity, placement, nativeAdView, isStylePlacementReward)
                }
        } else if (configManager.isPlacementEnabled(fallbackPlacement)) {
            removeAllViews()
            setVisibility(VISIBLE)
            if (isCollapsibleLayout) {
                AdManager.getInstance(activity).bannerAdLoader
                    .showBanner(activity, this, fallbackPlacement, true, AdPlacement.BOTTOM)
            } else {
                AdManager.getInstance(activity).bannerAdLoader
                    .showBanner(activity, this, fallbackPlacement, false, AdPlacement.BOTTOM)
            }
        } else {
            setVisibility(GONE)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
