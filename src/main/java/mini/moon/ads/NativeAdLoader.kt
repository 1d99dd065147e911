/*
 * Loads native ads per placement key from the remote ad config and shows them in a NativeAdView.
 * Each placement lists ad units, and every load walks that list in order: it creates an adapter
 * for the first active unit whose network is not disabled, and on a failed create or load it drops
 * that unit and tries the next one. Ads loaded ahead of time are kept in loadedAds. populateView
 * polls that map every 100 ms and, after enough empty polls, loads an ad straight into the view
 * instead.
 */
package mini.moon.ads

import app.admob.NativeAdProvider
import ads2.AdMobNativeAd
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ui.AnalyticsTracker
import ads.AppLovinNativeAd
import app.ads.mediation.AppodealNativeAd
import appopen.ErrorCallback
import appopen.LoadCallback
import appopen.NativeLoadCallback
import app.config.AdConfigManager
import app.config.AdUnit2
import app.ads.listener.AdAdapterListener
import app.ads.listener.NativeAdAdapter
import ads.pangle.PagNativeAd
import ads.startapp.StartAppNativeController
import network.NetworkUtils
import java.util.concurrent.ConcurrentHashMap

class NativeAdLoader(val context: Context) {

    /**
     * Reuses the shared AdConfigManager instance, or creates and stores one from this loader's
     * context if none exists yet.
     */
    val configManager = AdConfigManager.instance ?: run {
        AdConfigManager.instance = AdConfigManager(context)
        AdConfigManager.instance!!
    }

    /**
     * Holds at most one ready ad per placement key. populateView removes the entry once it binds
     * it, so each preloaded ad is shown at most once.
     */
    val loadedAds = ConcurrentHashMap<String, NativeAdAdapter>()

    /**
     * Preloads an ad for key so a later populateView can pick it up. Every rejection below is
     * reported through onLoadCallback, and the method returns without loading anything.
     */
    fun loadNative(
        context: Context,
        key: String,
        onLoadCallback: ErrorCallback?
    ) {
        val config = configManager.config

        if (config == null || !configManager.isEnabled) {
            onLoadCallback?.onFailure(NullPointerException("Load native on ad disabled"))
            return
        }

        // An empty key is treated the same as a key with no placement entry.
        val units = if (key.isNotEmpty()) config.placements?.get(key) else null
        if (units == null) {
            onLoadCallback?.onFailure(NullPointerException("Load native on no ad config"))
            return
        }

        // The fallback chain removes units as they fail, so it works on a copy and the configured
        // placement list stays unchanged.
        val unitsCopy = ArrayList(units)
        if (unitsCopy.isEmpty()) {
            onLoadCallback?.onFailure(NullPointerException("Load native on no ad config"))
            return
        }

        // A second preload for a key whose ad has not been shown yet is refused rather than
        // replacing the waiting ad.
        if (loadedAds.containsKey(key)) {
            onLoadCallback?.onFailure(IllegalStateException("load add error, Ads already loaded"))
            return
        }

        loadWithFallback(context, key, unitsCopy, NativeLoadCallback(this, key, onLoadCallback))
    }

    /**
     * Tries units one at a time until one loads. For example, with [A inactive, B, C], B is tried
     * first. If B's network is disabled, B is removed and C is tried. If C then reports an error,
     * C is removed, firstActive finds nothing, and onFailure is called.
     */
    fun loadWithFallback(
        context: Context,
        key: String,
        units: MutableList<AdUnit2>,
        callback: LoadCallback<NativeAdAdapter>?
    ) {
        val unit = firstActive(units)
        if (unit == null) {
            callback?.onFailure(NullPointerException("Ads unit is null"))
            return
        }

        val ad = createAd(unit)
        if (ad == null) {
            // createAd returned null because the network is disabled or unknown, so this unit is
            // skipped without logging an error.
            units.remove(unit)
            loadWithFallback(context, key, units, callback)
            return
        }

        ad.load(context, object : AdAdapterListener {
            override fun onLoaded(loadedAd: NativeAdAdapter) {
                callback?.onSuccess(loadedAd)
            }

            override fun onError(error: String?) {
                // The analytics context comes from the loader, not from the context passed in for
                // loading.
                val loaderContext = this@NativeAdLoader.context
                val connected = NetworkUtils.isConnected(loaderContext)
                val params = hashMapOf(
                    "ad_format" to "Native",
                    "network" to unit.network,
                    "error" to (error ?: ""),
                    "is_network_connected" to connected.toString(),
                    "key" to key
                )
                val bundle = Bundle()
                for (entry in params) {
                    bundle.putString(entry.key, entry.value)
                }
                // Every failed unit logs an "ad_error" event with the network, the error text, the
                // connectivity state and the placement key, before the next unit is tried.
                AnalyticsTracker.from(loaderContext).logger().logEvent(bundle, "ad_error")
                units.remove(unit)
                loadWithFallback(context, key, units, callback)
            }
        })
    }

    /**
     * Shows an ad for key in the container. If a preloaded ad is waiting, it is bound immediately.
     * Otherwise the method re-posts itself every 100 ms with attempt + 1 while showing a loading
     * view. When attempt exceeds 30, it falls back to showWithFallback.
     */
    fun populateView(
        context: Context,
        key: String,
        reloadIfTimeout: Boolean,
        nativeAdViewContainer: NativeAdView,
        attempt: Int
    ) {
        val configManager = AdConfigManager.instance ?: run {
            AdConfigManager.instance = AdConfigManager(context)
            AdConfigManager.instance!!
        }

        // A placement disabled in the config hides the container and stops polling.
        if (!configManager.isEnabled(key)) {
            nativeAdViewContainer.visibility = View.GONE
            return
        }

        if (loadedAds.containsKey(key)) {
            val ad = loadedAds[key]
            if (ad != null) {
                nativeAdViewContainer.visibility = View.VISIBLE
                val nativeAdOldView: View? = nativeAdViewContainer.loadingView
                if (nativeAdOldView != null) {
                    nativeAdViewContainer.removeView(nativeAdOldView)
                    nativeAdViewContainer.loadingView = null
                }
                // The loading placeholder is removed before binding, so the container holds only
                // the ad content.
                ad.bind(nativeAdViewContainer)
                nativeAdViewContainer.onAdReady()
                loadedAds.remove(key)
            }
            if (reloadIfTimeout) {
                // With reloadIfTimeout set, the next ad for this key starts preloading as soon as
                // the current one is consumed.
                loadNative(context, key, null)
            }
            return
        }

        // After more than 30 polls without a preloaded ad, load one directly into the view
        if (attempt > 30) {
            val config = this.configManager.config
            if (config == null || !this.configManager.isEnabled) {
                nativeAdViewContainer.visibility = View.GONE
                return
            }
            val units = if (key.isNotEmpty()) config.placements?.get(key) else null
            if (units == null) {
                nativeAdViewContainer.visibility = View.GONE
                return
            }
            val unitsCopy = ArrayList(units)
            if (unitsCopy.isEmpty()) {
                nativeAdViewContainer.visibility = View.GONE
                return
            }
            nativeAdViewContainer.visibility = View.VISIBLE
            showWithFallback(context, key, unitsCopy, nativeAdViewContainer, reloadIfTimeout)
            return
        }

        // The placeholder is inflated only on the first poll and only if none is present yet, so
        // repeated polls never stack loading views.
        if (attempt == 0 && nativeAdViewContainer.loadingView == null) {
            val loadingView = LayoutInflater
                .from(nativeAdViewContainer.context)
                .inflate(R.layout.mini_ad_loading_view, nativeAdViewContainer, false)
            nativeAdViewContainer.loadingView = loadingView
            nativeAdViewContainer.addView(loadingView)
        }

        // The next poll is skipped once the hosting Activity is finishing or destroyed. A context
        // that is not an Activity keeps polling.
        nativeAdViewContainer.postDelayed({
            val activity = context as? Activity
            if (activity == null || !activity.isFinishing) {
                val activity = context as? Activity
                if (activity == null || !activity.isDestroyed) {
                    populateView(context, key, reloadIfTimeout, nativeAdViewContainer, attempt + 1)
                }
            }
        }, 100)
    }

    /**
     * Works like loadWithFallback, but binds the loaded ad straight into the view instead of
     * handing it to a callback. When no active unit remains, it hides the view instead of
     * reporting a failure.
     */
    fun showWithFallback(
        context: Context,
        key: String,
        units: MutableList<AdUnit2>,
        view: NativeAdView,
        reloadIfTimeout: Boolean
    ) {
        val unit = firstActive(units)
        if (unit == null) {
            view.visibility = View.GONE
            return
        }

        val ad = createAd(unit)
        if (ad == null) {
            units.remove(unit)
            showWithFallback(context, key, units, view, reloadIfTimeout)
            return
        }

        ad.load(context, object : AdAdapterListener {
            override fun onLoaded(loadedAd: NativeAdAdapter) {
                val nativeAdOldView: View? = view.loadingView
                if (nativeAdOldView != null) {
                    view.removeView(nativeAdOldView)
                    view.loadingView = null
                }
                // This ad is bound directly and never stored in loadedAds.
                loadedAd.bind(view)
                view.onAdReady()
                if (reloadIfTimeout) {
                    loadNative(context, key, null)
                }
            }

            override fun onError(error: String?) {
                val connected = NetworkUtils.isConnected(context)
                val params = hashMapOf(
                    "ad_format" to "Native",
                    "network" to unit.network,
                    "error" to (error ?: ""),
                    "is_network_connected" to connected.toString(),
                    "key" to key
                )
                val bundle = Bundle()
                for (entry in params) {
                    bundle.putString(entry.key, entry.value)
                }
                AnalyticsTracker.from(context).logger().logEvent(bundle, "ad_error")
                units.remove(unit)
                showWithFallback(context, key, units, view, reloadIfTimeout)
            }
        })
    }

    /**
     * Maps a unit's network key to an adapter. It returns null when that network is listed in the
     * config's disabled networks, or when the key matches no supported network. A missing config
     * or settings block counts as nothing disabled.
     */
    fun createAd(unit: AdUnit2): NativeAdAdapter? {
        val network = AdNetwork2.fromKey(unit.network)
        val appContext = context
        val configManager = AdConfigManager.instance ?: run {
            AdConfigManager.instance = AdConfigManager(appContext)
            AdConfigManager.instance!!
        }
        val config = configManager.config
        val disabled = config?.settings?.disabledNetworks

        return when (network) {
            AdNetwork2.ADMOB -> {
                if (disabled?.contains(AdNetwork2.ADMOB) != true) {
                    // In debug builds, a fixed unit id replaces unit.unitId. AdConfigHolder.config
                    // must be set, or the !! throws.
                    if (AdConfigHolder.config!!.isDebug) {
                        AdMobNativeAd(adUnitId = "ca-app-pub-3940256099942544/5461706322")
                    } else {
                        AdMobNativeAd(adUnitId = unit.unitId)
                    }
                } else {
                    null
                }
            }

            AdNetwork2.STARTIO -> {
                // This adapter is built without the unit's unitId.
                if (disabled?.contains(AdNetwork2.STARTIO) != true) StartAppNativeController() else null
            }

            AdNetwork2.APP_LOVIN -> {
                if (disabled?.contains(AdNetwork2.APP_LOVIN) != true) {
                    AppLovinNativeAd(unit.unitId)
                } else {
                    null
                }
            }

            AdNetwork2.AD_MANAGER -> {
                if (disabled?.contains(AdNetwork2.AD_MANAGER) != true) {
                    if (AdConfigHolder.config!!.isDebug) {
                        NativeAdProvider(adUnitId = "/6499/example/native")
                    } else {
                        NativeAdProvider(adUnitId = unit.unitId)
                    }
                } else {
                    null
                }
            }

            AdNetwork2.PAG -> {
                if (disabled?.contains(AdNetwork2.PAG) != true) PagNativeAd(unit.unitId) else null
            }

            AdNetwork2.APPODEAL -> {
                if (disabled?.contains(AdNetwork2.APPODEAL) != true) AppodealNativeAd(unit.unitId) else null
            }

            else -> null
        }
    }

    companion object {
        /**
         * Returns the first unit flagged active, in list order. It returns null for a null list,
         * an empty list, or a list with no active unit, and that null ends both fallback chains.
         */
        @JvmStatic
        fun firstActive(units: List<AdUnit2>?): AdUnit2? {
            if (units.isNullOrEmpty()) return null
            for (unit in units) {
                if (unit.isActive) return unit
            }
            return null
        }
    }
}
