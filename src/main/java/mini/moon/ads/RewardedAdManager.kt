/*
 * Loads rewarded ads per placement key with the same ordered network fallback as the interstitial
 * manager, caching controllers in loadedAds. loadAd checks config, key and cache, copies the key's
 * units and starts loadNextAd. loadNextAd builds a controller for the first enabled, non-excluded
 * unit; on each load error it logs an ad_error event, drops that unit and retries with the rest.
 * RewardedCallbackBase turns show events into onAdReady or onAdFailed for subclasses such as
 * RewardedCallbackDelegate.
 */
package mini.moon.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.admob.RewardedAdHolder
import app.config.AdConfigManager
import app.config.AdUnit2
import app.ads.listener.AdDisplayCallback
import app.ads.listener.AdDisplayState
import app.ads.listener.FullscreenAdController
import app.ads.listener.RewardedLoadCallback
import app.ads.listener.RewardedShowEvents
import ads.AppLovinRewarded
import ads.startapp.StartAppFullscreenController
import network.NetworkUtils
import ui.AnalyticsLoggerBuilder
import appopen.RewardedLoadCallbackAdapter
import ads2.AdMobRewarded
import app.ads.mediation.AppodealRewarded
import java.util.concurrent.ConcurrentHashMap

class RewardedAdManager(val appContext: Context) {
    val config = AdConfigManager.getInstance(appContext)
    /**
     * Ready rewarded controllers by placement key. A key present here makes loadAd stop with an
     * error callback, and RewardedCallbackDelegate removes the key when a show starts.
     */
    val loadedAds = ConcurrentHashMap<String, FullscreenAdController>()

    /**
     * Each failure path calls cb.onLoadError, and RewardedLoadListener runs onLoaded for errors
     * and successes alike, so the Runnable alone does not tell whether an ad is cached.
     */
    fun loadAd(activity: Activity, key: String, onLoaded: Runnable?) {
        val cb = RewardedLoadListener(onLoaded)

        val currentConfig = config.currentConfig
        if (currentConfig == null || !config.isActive()) {
            cb.onLoadError("load ad error, Ads does not config")
            return
        }

        val unitsByKey = currentConfig.unitsByKey
        val units = if (key.isNotEmpty() && unitsByKey != null && unitsByKey.containsKey(key)) unitsByKey[key]!! else null
        if (units == null) {
            cb.onLoadError("load ad error, Ads collection was not found")
            return
        }
        // The copy is the list loadNextAd removes failed units from, so the configured units stay
        // intact.
        val units2 = ArrayList(units)
        if (units2.isEmpty()) {
            cb.onLoadError("load ad error, Ads units is empty")
            return
        }

        if (loadedAds.containsKey(key)) {
            cb.onLoadError("load add error, Ads already loaded")
            return
        }

        // The adapter receives the chain's final result, together with this manager, the key and
        // cb.
        loadNextAd(activity, key, units2, RewardedLoadCallbackAdapter(this, key, cb))
    }

    fun loadNextAd(
        activity: Activity,
        key: String,
        list: MutableList<AdUnit2>?,
        callback: RewardedLoadCallback?
    ) {
        // Units are tried in list order. Unlike the interstitial chain, there is no Pangle branch
        // here, so a PAG unit leaves ad null and is dropped.
        val next = list?.find { it.enabled }
        if (next == null) {
            callback?.onLoadError("Ad was not configured")
            return
        }
        val networkKey: AdNetwork2? = AdNetwork2.fromKey(next.network)
        val adConfig = AdConfigManager.getInstance(appContext).currentConfig
        val excluded: MutableSet<AdNetwork2>? = adConfig?.settings?.excludedNetworks
        val unitId = next.unitId
        var ad: FullscreenAdController? = null
        if (networkKey == AdNetwork2.ADMOB && (excluded == null || !excluded.contains(AdNetwork2.ADMOB))) {
            ad =
                AdMobRewarded(if (AdConfigHolder.config!!.isDebug) "ca-app-pub-3940256099942544/5224354917" else unitId)
        } else if (networkKey == AdNetwork2.APP_LOVIN && (excluded == null || !excluded.contains(
                AdNetwork2.APP_LOVIN
            ))
        ) {
            ad = AppLovinRewarded(unitId)
        } else if (networkKey == AdNetwork2.STARTIO && (excluded == null || !excluded.contains(
                AdNetwork2.STARTIO
            ))
        ) {
            ad = StartAppFullscreenController()
        } else if (networkKey == AdNetwork2.APPODEAL && (excluded == null || !excluded.contains(
                AdNetwork2.APPODEAL
            ))
        ) {
            ad = AppodealRewarded(unitId)
        } else if (networkKey == AdNetwork2.AD_MANAGER && (excluded == null || !excluded.contains(
                AdNetwork2.AD_MANAGER
            ))
        ) {
            // In debug mode Ad Manager uses the fixed path written here rather than unitId, just
            // as AdMob uses a fixed ID above.
            ad = RewardedAdHolder(if (AdConfigHolder.config!!.isDebug) "/6499/example/rewarded" else unitId)
        }
        // list is non-null because next came from it. Removing next shortens the list by one per
        // recursion until find returns null and the callback gets onLoadError.
        if (ad == null) {
            list!!.remove(next)
            loadNextAd(activity, key, list, callback)
            return
        }

        ad.load(activity, RewardedLoadCallbackWrapper(callback, activity, key, next, list, this))
    }

    class RewardedLoadListener(private val onLoaded: Runnable?) : RewardedLoadCallback {
        override fun onLoaded(ad: FullscreenAdController) {
            onLoaded?.run()
        }

        override fun onLoadError(error: String?) {
            onLoaded?.run()
        }
    }

    class RewardedLoadCallbackWrapper(
        private val callback: RewardedLoadCallback?,
        private val activity: Activity, private val key: String,
        private val next: AdUnit2, private val list: MutableList<AdUnit2>?,
        private val manager: RewardedAdManager?
    ) :
        RewardedLoadCallback {

        override fun onLoaded(ad: FullscreenAdController) {
            callback!!.onLoaded(ad)
        }

        /**
         * Logs an ad_error event with format Rewarded, then removes the failed unit and resumes
         * the chain through the manager. The same outer callback is passed on, so the final result
         * still reaches it.
         */
        override fun onLoadError(error: String?) {
            val params = hashMapOf(
                "ad_format" to "Rewarded",
                "is_network_connected" to NetworkUtils.isNetworkConnected(
                    activity!!
                ).toString(),
                "key" to key,
                "network" to next.network,
                "error" to (error ?: "")
            )
            val analytics = AnalyticsLoggerBuilder(activity).build()
            val bundle = Bundle()
            for ((name, value) in params) {
                bundle.putString(name, value)
            }
            analytics.logger().logEvent(bundle, "ad_error")

            // if fail, remove the network & continue to load the next one in the list
            list!!.remove(next)
            manager!!.loadNextAd(activity, key, list, callback)
        }
    }

    /**
     * Subclasses implement only onAdReady and onAdFailed and may override onStart; onShow, onError
     * and setAd are final, so this dispatch stays fixed.
     */
    abstract class RewardedCallbackBase : AdDisplayCallback, RewardedShowEvents {
        @JvmField
        var ad: AdDisplayState? = null

        override fun onStart() {
            // default: no-op
        }

        /**
         * setAd must have stored a state before onShow for onAdReady to fire; with none stored,
         * onShow reports failure with an empty message.
         */
        final override fun onShow() {
            if (ad != null) {
                onAdReady(ad!!)
            } else {
                onAdFailed("")
            }
        }

        final override fun onError(error: String?) {
            onAdFailed(error)
        }

        final override fun setAd(ad: AdDisplayState?) {
            this.ad = ad
        }

        abstract fun onAdReady(ad: AdDisplayState)

        abstract fun onAdFailed(message: String?)
    }
}
