/*
 * Loads and shows an interstitial by walking a waterfall of ad units for one key. loadWaterfall
 * takes the first enabled unit, builds the ad for its network unless that network is disabled,
 * loads it and shows it on success. A failed load is logged as an "ad_error" analytics event, and
 * the unit is dropped before the next one is tried. Each attempt has one AtomicBoolean shared by
 * its load callbacks and a timeout on the calling thread's Looper, so whichever acts first
 * proceeds and the rest do nothing. When the list runs out or the timeout wins, onSuccess and
 * adCloseRunnable both run.
 */
package mini.moon.ads

import app.admob.AdManagerInterstitial
import ads2.AdMobInterstitial
import ui.AnalyticsLoggerBuilder
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import ads.AppLovinInterstitial
import app.ads.mediation.AppodealInterstitial
import app.ads.listener.InterstitialAd2
import app.ads.listener.InterstitialLoadCallback
import app.config.AdConfigManager
import app.config.AdUnit2
import appopen.DismissCallback as InterstitialShowCallback
import java.util.concurrent.atomic.AtomicBoolean
import ads.pangle.PangleInterstitial
import ads.startapp.StartAppInterstitialController
import network.NetworkUtils

class InterstitialAdLoader(private val context: Context) {
    /**
     * Gives the timeoutSeconds used for each attempt's delay.
     */
    val config = AdConfigManager.getInstance(context)

    /**
     * Mutates list by removing failed units. onSuccess runs on a loaded ad just before show, or
     * together with adCloseRunnable when the list runs out or the timeout wins.
     */
    fun loadWaterfall(activity: Activity, configKey: String, list: MutableList<AdUnit2>, manager: InterstitialAdManager, adCloseRunnable: Runnable?, onSuccess: Runnable?) {
        val adUnit = list.firstOrNull { it.enabled }

        // The order here is adCloseRunnable then onSuccess, the reverse of the timeout path.
        if (adUnit == null) {
            adCloseRunnable?.run()
            onSuccess?.run()
            return
        }

        val adNetwork = AdNetwork2.fromKey(adUnit.network)

        val configManager = AdConfigManager.getInstance(context)

        val config = configManager.config

        val disabledNetworks = config?.settings?.disabledNetworks

        val adKey = adUnit.unitId

        // Each branch needs a matching network that is not in disabledNetworks; anything else
        // gives null.
        val ad = when {
            // In debug mode a fixed unit id replaces adKey, and AdConfigHolder.config must then be
            // non-null.
            adNetwork == AdNetwork2.ADMOB && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.ADMOB)) ->
                AdMobInterstitial(if (AdConfigHolder.config!!.isDebug) "ca-app-pub-3940256099942544/1033173712" else adKey)
            adNetwork == AdNetwork2.STARTIO && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.STARTIO)) ->
                StartAppInterstitialController()
            adNetwork == AdNetwork2.APP_LOVIN && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.APP_LOVIN)) ->
                AppLovinInterstitial(adKey)
            adNetwork == AdNetwork2.AD_MANAGER && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.AD_MANAGER)) ->
                AdManagerInterstitial.InterstitialFactory.create(adKey)
            adNetwork == AdNetwork2.PAG && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.PAG)) ->
                PangleInterstitial(adKey)
            adNetwork == AdNetwork2.APPODEAL && (disabledNetworks==null || !disabledNetworks.contains(AdNetwork2.APPODEAL)) ->
                AppodealInterstitial(adKey)
            else -> null
        }

        // An unusable network drops the unit and tries the next one, with no timeout scheduled for
        // it.
        if (ad == null) {
            list.remove(adUnit)
            loadWaterfall(activity, configKey, list, manager, adCloseRunnable, onSuccess)
            return
        }

        // A fresh flag per attempt, so late callbacks from an abandoned attempt cannot touch the
        // next attempt's flag.
        var adLoaded = AtomicBoolean(false)

        ad.load(activity, object : InterstitialLoadCallback {
            override fun onLoaded(interstitialAd: InterstitialAd2) {
                // Ignores a load that arrives after this attempt's timeout or error.
                if (!adLoaded.compareAndSet(false, true)) return

                onSuccess?.run()
                // The show callback gets adCloseRunnable, the manager and this loader.
                interstitialAd.show(
                    activity,
                    InterstitialShowCallback(adCloseRunnable, manager,this@InterstitialAdLoader)
                )
            }

            override fun onError(error: String?) {
                // Report the failed load to analytics
                val params = hashMapOf(
                    Pair("ad_format", "Interstitial"),
                    Pair("is_network_connected", NetworkUtils.isNetworkConnected(activity).toString()),
                    Pair("key", configKey),
                    Pair("network", adUnit.network),
                    Pair("error", error ?: "")
                )
                // Logging comes before the flag check, so errors that arrive after the timeout are
                // logged too.
                val logger = AnalyticsLoggerBuilder(activity).build()
                val bundle = Bundle()
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
                logger.tracker().logEvent(bundle, "ad_error")

                if (!adLoaded.compareAndSet(false, true)) return

                // The next unit runs with its own flag and timeout.
                list.remove(adUnit)
                loadWaterfall(activity, configKey, list, manager, adCloseRunnable, onSuccess)
            }
        })


        // Schedule the load timeout, sharing the completion flag with the load callback
        Handler().postDelayed(
            Runnable {
                // A timeout that comes first goes on as if the ad had closed.
                if (adLoaded.compareAndSet(false, true)) {
                    // The remaining units are not tried; the delay is timeoutSeconds * 1000, e.g.
                    // 10 gives 10000 ms and a missing setting gives 30000 ms.
                    onSuccess?.run()
                    adCloseRunnable?.run()
                }
            }, (this.config.config?.settings?.timeoutSeconds ?: 30) * 1000L
        )
    }

}
