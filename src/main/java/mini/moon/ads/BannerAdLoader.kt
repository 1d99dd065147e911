/*
 * Fills a container with a banner by walking a waterfall of ad units for one placement. showBanner
 * checks that ads are enabled and the placement exists, copies its unit list, shows a loading
 * layout and calls loadBanner. loadBanner takes the first enabled unit, builds the banner for its
 * network and asks it to create a view. A unit whose network is unknown or disabled, or whose
 * banner reports onClosed, is removed from the copy, and loadBanner recurses on the rest; when no
 * enabled unit remains, the container is hidden.
 */
package mini.moon.ads

import app.admob.AdManagerBanner
import ads2.BannerViewFactory as AdMobBanner
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads.AppLovinBannerFactory as AppLovinBanner
import app.ads.mediation.BannerProvider as AppodealBanner
import app.ads.listener.BannerCallback
import com.google.android.gms.ads.AdSize
import app.config.AdConfigManager
import app.config.AdPlacement
import app.config.AdUnit2
import ads.pangle.BannerAdFactory as PangleBanner
import ads.startapp.StartAppBannerFactory

class BannerAdLoader(private val context: Context) {
    /**
     * Mutates list by removing units as they fail, so it must be a copy the caller owns, as
     * showBanner passes.
     */
    fun loadBanner(activity: Activity, configKey: String, list: MutableList<AdUnit2>, container: ViewGroup, showLoadingView: Boolean, placement: AdPlacement) {
        // Disabled units are skipped but stay in the list; only the first enabled one is tried per
        // call.
        val adUnit = list.firstOrNull { it.enabled }

        if (adUnit == null) {
            container.visibility = View.GONE
            return
        }

        val adNetwork = AdNetwork2.fromKey(adUnit.network)

        val configManager = AdConfigManager.getInstance(context)

        val config = configManager.config

        // A null list means no network is excluded.
        val disabledNetworks = config?.settings?.disabledNetworks

        val adKey = adUnit.unitId

        // Each branch needs a matching network that is not in disabledNetworks; e.g. an APP_LOVIN
        // unit with APP_LOVIN disabled gives null.
        val ad = when {
            // In debug mode a fixed unit id replaces adKey here and in the AD_MANAGER branch, and
            // AdConfigHolder.config must then be non-null.
            adNetwork == AdNetwork2.ADMOB && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.ADMOB)) ->
                AdMobBanner(if (AdConfigHolder.config!!.isDebug) {
                    "ca-app-pub-3940256099942544/2014213617"
                } else adKey)
            // This branch does not use adKey.
            adNetwork == AdNetwork2.STARTIO && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.STARTIO)) ->
                StartAppBannerFactory()
            adNetwork == AdNetwork2.APP_LOVIN && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.APP_LOVIN)) ->
                AppLovinBanner(adKey)
            adNetwork == AdNetwork2.AD_MANAGER && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.AD_MANAGER)) ->
                AdManagerBanner(if (AdConfigHolder.config!!.isDebug) "/6499/example/banner" else adKey)
            adNetwork == AdNetwork2.PAG && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.PAG)) ->
                PangleBanner(adKey)
            adNetwork == AdNetwork2.APPODEAL && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.APPODEAL)) ->
                AppodealBanner(adKey)
            else -> null
        }


        // Recursion ends because each step removes one enabled unit; e.g. three unusable units
        // give three removals and then a hidden container.
        if (ad == null) {
            list.remove(adUnit)
            loadBanner(activity, configKey, list, container, showLoadingView, placement)
            return
        }

        // Only attachTo puts the banner into the container, replacing the loading view.
        ad.createView(activity, container, object : BannerCallback {
            // Moves on to the next enabled unit in the same container.
            override fun onClosed() {
                list.remove(adUnit)
                loadBanner(activity, configKey, list, container, showLoadingView, placement)
            }

            override fun attachTo(adView: ViewGroup) {
                container.removeAllViews()
                container.addView(adView)
            }
        }, showLoadingView,placement)
    }

    /**
     * Hides viewGroup and returns when ads are disabled, the config is missing, configKey is
     * empty, the placement is absent or empty, or it has no enabled unit.
     */
    fun showBanner(activity: Activity, viewGroup: ViewGroup, configKey: String, showLoadingView: Boolean, placement: AdPlacement) {
        val configManager = AdConfigManager.getInstance(activity)
        val config = configManager.config

        if (!AdConfigManager.getInstance(activity).isEnabled || config == null) {
            viewGroup.visibility = View.GONE
            return
        }

        // An empty configKey skips the lookup and gives null, so it ends like an unknown
        // placement.
        val list = configKey.takeIf(CharSequence::isNotEmpty)
            ?.let { config.placements?.getOrElse(it) { null } }

        if(list == null ) {
            viewGroup.visibility = View.GONE
            return

        }
        // The copy keeps loadBanner's removals away from the list held in config.placements.
        val queue = mutableListOf<AdUnit2>().apply {
            addAll(list)
        }
        if (queue.isNullOrEmpty() || queue.isEmpty()) {
            viewGroup.visibility = View.GONE
            return
        }

        // The loading layout goes into the cleared container before the load, so it shows until
        // attachTo replaces it.
        queue.firstOrNull { it.enabled}?.let {
            viewGroup.visibility = View.VISIBLE
            viewGroup.removeAllViews()
            LayoutInflater.from(activity).inflate(R.layout.mini_ad_loading_view, viewGroup)
            loadBanner(activity, configKey, queue, viewGroup, showLoadingView, placement)
        } ?: run {
            viewGroup.visibility = View.GONE
        }
    }



}
