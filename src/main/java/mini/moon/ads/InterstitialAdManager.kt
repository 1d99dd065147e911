/*
 * Loads and shows interstitial ads per placement key, and keeps at most one ready ad per key in
 * loadedAds. loadAd copies the key's configured ad units and hands them to loadNextAd. loadNextAd
 * builds an ad for the first enabled unit whose network is known and not excluded. On a load error
 * it drops that unit and recurses, so units are tried in configured order until one loads or none
 * remain. showAd applies the config's gates in turn (active flag, screen count, placement enable,
 * time interval), then routes to the fragment flow, shows the cached ad, or loads one behind a
 * progress dialog and shows it. Each skip path still runs the caller's close callback, so the
 * caller's flow continues.
 */
package mini.moon.ads

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.admob.AdManagerInterstitial
import app.config.AdConfigManager
import app.config.AdUnit2
import app.config.AdConfig as ModelConfig
import app.ads.listener.AdShowCallback
import app.ads.listener.InterstitialAd2
import app.ads.listener.InterstitialLoadCallback
import interstitial.FragmentAdManager
import ads.AppLovinInterstitial
import ads.pangle.PangleInterstitial
import ads.startapp.StartAppInterstitialController
import network.NetworkUtils
import ui.AnalyticsLoggerBuilder
import appopen.BackupShowCallback
import appopen.ShowCallbackWrapper
import ads2.AdMobInterstitial
import app.ads.mediation.AppodealInterstitial
import java.util.concurrent.ConcurrentHashMap

class InterstitialAdManager(val context: Context) {
    val config = AdConfigManager.getInstance(context)
    /**
     * Ready ads by placement key: loadAd skips keys already present, and showAd reads the entry
     * for its key. A ConcurrentHashMap lets load callbacks and show calls write and read it
     * without extra locking.
     */
    val loadedAds = ConcurrentHashMap<String, InterstitialAd2>()
    var showPending = false

    /** Full-screen ads are held back (app-open ads too) while one is pending or showing. */
    val isAdDisabled: Boolean
        get() = showPending
    val backupKey = ""

    /**
     * Runs onLoaded on every early return (no config, inactive, unknown or empty key, ad already
     * cached) and otherwise from the chain's result, stored or not. Callers therefore learn the
     * outcome by checking loadedAds afterwards, as showAd does, not from the callback itself.
     */
    fun loadAd(activity: Activity, key: String, onLoaded: Runnable?) {
        // ad settings must be initialized before any ad call
        AdConfigHolder.config!!
        val currentConfig = config.currentConfig
        if (currentConfig == null || !config.isActive()) {
            onLoaded?.run()
            return
        }

        val unitsByKey = currentConfig.unitsByKey
        // An empty key, a missing map or a key absent from the map all give units == null and an
        // immediate onLoaded.
        val units = if (key.isNotEmpty() && unitsByKey != null && unitsByKey.containsKey(key)) unitsByKey[key]!! else null

        if (units == null) {
            onLoaded?.run()
            return
        }

        // Preserve configured order
        val sorted = ArrayList(units)
        // sorted is a copy, so loadNextAd's removal of failed units never touches the configured
        // list; an empty list returns at once.
        if (sorted.isEmpty()) {
            onLoaded?.run()
            return
        }

        // if the same ad is already in the map, skip loading
        if (loadedAds.containsKey(key)) {
            onLoaded?.run()
            return
        }

        // start network sequence
        loadNextAd(activity, key, sorted, object : InterstitialLoadCallback {
            override fun onLoaded(ad: InterstitialAd2) {
                // Only a successful load stores the ad; on error nothing is cached, so a later
                // loadAd for the key starts the whole chain again.
                loadedAds[key] = ad
                onLoaded?.run()
            }

            override fun onError(error: String?) {
                onLoaded?.run()
            }
        })
    }

    /**
     * Picks the first enabled unit still in list; disabled units stay in the list, but find always
     * passes over them. Example: units [A disabled, B admob, C pangle] try B first. If B fails,
     * InterstitialLoadListener removes B and the call repeats with [A, C], trying C. If C fails
     * too, find returns null and callback gets onError.
     */
    fun loadNextAd(
        activity: Activity, key: String, list: MutableList<AdUnit2>?,
        callback: InterstitialLoadCallback?
    ) {
        val next = list?.find { it.enabled }
        if (next == null) {
            callback?.onError("load ads error, ad was not configured")
            return
        }
        // A network string that fromKey does not map, or a network listed in excludedNetworks,
        // leaves ad null below.
        val networkKey: AdNetwork2? = AdNetwork2.fromKey(next.network)
        val adConfig = AdConfigManager.getInstance(context).currentConfig
        val excluded: MutableSet<AdNetwork2>? = adConfig?.settings?.excludedNetworks
        val unitId = next.unitId
        var ad: InterstitialAd2? = null
        // When isDebug is set on the held config, AdMob gets the fixed unit ID written here
        // instead of the configured unitId.
        if (networkKey == AdNetwork2.ADMOB && (excluded == null || !excluded.contains(AdNetwork2.ADMOB))) {
            ad =
                AdMobInterstitial(if (AdConfigHolder.config!!.isDebug) "ca-app-pub-3940256099942544/1033173712" else unitId)
        } else if (networkKey == AdNetwork2.STARTIO && (excluded == null || !excluded.contains(
                AdNetwork2.STARTIO
            ))
        ) {
            // The Start.io controller takes no unit ID, so unitId is unused for this network.
            ad = StartAppInterstitialController()
        } else if (networkKey == AdNetwork2.APP_LOVIN && (excluded == null || !excluded.contains(
                AdNetwork2.APP_LOVIN
            ))
        ) {
            ad = AppLovinInterstitial(unitId)
        } else if (networkKey == AdNetwork2.PAG && (excluded == null || !excluded.contains(
                AdNetwork2.PAG
            ))
        ) {
            ad = PangleInterstitial(unitId)
        } else if (networkKey == AdNetwork2.APPODEAL && (excluded == null || !excluded.contains(
                AdNetwork2.APPODEAL
            ))
        ) {
            ad = AppodealInterstitial(unitId)
        } else if (networkKey == AdNetwork2.AD_MANAGER && (excluded == null || !excluded.contains(
                AdNetwork2.AD_MANAGER
            ))
        ) {
            ad = AdManagerInterstitial.create(unitId)
        }

        // A unit that cannot be built is removed before recursing, so each pass shortens the list
        // by one and recursion depth is bounded by the number of enabled units. list is non-null
        // here because next was found in it.
        if (ad == null) {
            list!!.remove(next)
            loadNextAd(activity, key, list, callback)
            return
        }

        // The listener carries the unit and the list so that a failed load can remove this unit
        // and resume the chain through this manager.
        ad.load(activity, InterstitialLoadListener(callback, activity, key, next, list, this))
    }

    /**
     * The gates run in this order, and each skip runs onAdClosed and returns: inactive config,
     * screen count, disabled placement, cooldown. Passing useInternalFragmentAds as true keeps the
     * call in this class even when settings ask for fragment ads.
     */
    fun showAd(
        activity: Activity,
        key: String,
        preLoadNext: Boolean,
        useInternalFragmentAds: Boolean,
        onAdClosed: Runnable
    ) {
        // ad settings must be initialized before any ad call
        AdConfigHolder.config!!
        val config = AdConfigManager.getInstance(activity)

        if (!config.isActive()) {
            onAdClosed.run()
            return
        }

        val results = this.config
        val current: ModelConfig? = results.currentConfig

        // Minimum number of screens between ads, from config or default
        var minScreenCount = 3
        if (current != null && current.settings != null) {
            val minSec: Int? =
                current.settings.screenInterval
            minScreenCount = (if (minSec != null) minSec else 3)
        }

        val show: Int = results.showCount

        // Counts from 1 up to minScreenCount - 1 skip the ad and call recordShow; 0 or any count
        // at or above the minimum lets the call through. Example with the default 3: counts 1 and
        // 2 skip and count 3 proceeds. Setting showCount back to 1, as RewardedCallbackDelegate
        // does, restarts the skipping.
        if (show in 1..<minScreenCount) {
            results.recordShow()
            onAdClosed.run()
            return
        }

        // Check if ad is enabled for this placement via locks/unlocks
        if (!config.isAdEnabled(key)) {
            onAdClosed.run()
            return
        }

        // Enforce min interval between full-screen ads
        var minIntervalSec = 30
        if (current != null && current.settings != null) {
            val seconds: Int? =
                current.settings.intervalSeconds
            minIntervalSec = (if (seconds != null) seconds else 30)
        }

        // Multiplying by a Long keeps the product in Long, so large configured seconds do not
        // overflow Int. Example: 30 s gives 30000 ms, so an ad shown 12000 ms ago is still inside
        // the window and the call is skipped.
        val minIntervalMs = minIntervalSec * 1000L

        val now = System.currentTimeMillis()

        if (now - results.lastShownTime < minIntervalMs) {
            // still in cooldown
            onAdClosed.run()
            return
        }

        // Check fragment support
        if (!useInternalFragmentAds && activity is FragmentActivity && current != null) {
            if (current.settings != null && current.settings.useFragmentAds) {
                // Show the ad through the fragment flow
                FragmentAdManager.show(
                    activity.getSupportFragmentManager(),
                    activity,
                    key, true, onAdClosed
                )
                return
            }
        }

        // A cached ad is shown through ShowCallbackWrapper, which receives this manager, the key
        // and preLoadNext.
        if (loadedAds.containsKey(key)) {
            val adToShow: InterstitialAd2? = loadedAds[key]
            if (adToShow == null) {
                onAdClosed.run()
                return
            }

            val showCb = ShowCallbackWrapper(activity, onAdClosed, key, this, preLoadNext)
            adToShow.show(activity, showCb)
        } else {
            // With no cached ad for the placement, an ad cached under backupKey is shown in its
            // place through showBackupAd.
            if (backupKey.isNotEmpty()) {
                if (loadedAds.containsKey(backupKey)) {
                    showBackupAd(activity, onAdClosed)
                    return
                }
            }
            // The dialog is skipped when the activity is finishing or when settings enable
            // fragment ads, even if this call bypassed the fragment route; the load then runs with
            // no dialog.
            var dialog: ProgressDialog? = null
            if (!activity.isFinishing && (current == null || current.settings == null || !current.settings.useFragmentAds)) {
                dialog = ProgressDialog(activity)
                dialog.setMessage("Loading, maybe ad will be showed")
                dialog.setCancelable(false)
                dialog.show()
            }
            // loadAd runs this block on success and failure alike, so the fresh lookup in
            // loadedAds is what decides between showing an ad and calling onAdClosed.
            loadAd(activity, key) {
                // Once loading ends the dialog goes, then the ad is shown if one was loaded.
                if (dialog != null && dialog.isShowing && !activity.isFinishing) {
                    dialog.dismiss()
                }
                val loaded = loadedAds[key]
                if (loaded != null) {
                    loaded.show(activity, ShowCallbackWrapper(activity, onAdClosed, key, this, preLoadNext))
                } else {
                    onAdClosed.run()
                }
            }
        }
    }

    /**
     * Shows the ad cached under backupKey after the same screen-count and interval gates as
     * showAd, but without the active or placement checks. Each refusal goes to
     * InterstitialShowListener.onFailed, which runs onAdClosed.
     */
    fun showBackupAd(activity: Activity, onAdClosed: Runnable?) {
        val showCb = InterstitialShowListener(onAdClosed)
        // ad settings must be initialized before any ad call
        AdConfigHolder.config!!
        if (backupKey.isNotEmpty()) {
            if (loadedAds.containsKey(backupKey)) {
                AdConfigHolder.config!!
                val adToShow = loadedAds.get(backupKey)
                if (adToShow == null) {
                    showCb.onFailed("No ad loaded")
                    return
                }
                val results = config
                val current: ModelConfig? = results.currentConfig

                // Minimum number of screens between ads, from config or default
                var minScreenCount = 3
                if (current != null && current.settings != null) {
                    val minSec: Int? =
                        current.settings.screenInterval
                    minScreenCount = (if (minSec != null) minSec else 3)
                }

                val show: Int = results.showCount

                // A skip here also calls recordShow on the same config manager that showAd uses.
                if (show in 1..<minScreenCount) {
                    results.recordShow()
                    // Not yet at the allowed frequency
                    showCb.onFailed("screenInterval < $minScreenCount")
                    return
                }

                // Enforce min interval between full-screen ads
                var minIntervalSec = 30
                if (current != null && current.settings != null) {
                    val seconds: Int? =
                        current.settings.intervalSeconds
                    minIntervalSec = (if (seconds != null) seconds else 30)
                }

                val minIntervalMs = minIntervalSec * 1000L
                val now = System.currentTimeMillis()

                if (now - results.lastShownTime < minIntervalMs) {
                    // still in cooldown
                    showCb.onFailed("interval < " + (minIntervalMs / 1000) + "s")
                    return
                }
                // BackupShowCallback wraps the listener together with this manager and the
                // activity for the show events.
                adToShow.show(activity, BackupShowCallback(showCb, this, activity))
                return
            }
        }
        showCb.onFailed("No ad loaded")
    }

    /**
     * One listener is created per attempted unit. Success goes straight to the outer callback,
     * while failure is logged and moves the chain on to the next unit.
     */
    class InterstitialLoadListener(
        private val callback: InterstitialLoadCallback?,
        private val activity: Activity, private val configKey: String,
        private val unit: AdUnit2, private val list: MutableList<AdUnit2>?,
        private val manager: InterstitialAdManager
    ) : InterstitialLoadCallback {

        override fun onLoaded(ad: InterstitialAd2) {
            callback!!.onLoaded(ad)
        }

        override fun onError(error: String?) {
            // The ad_error event records the format, connectivity as "true" or "false", the
            // placement key, the unit's network and the error text, with a null error logged as an
            // empty string.
            val params = hashMapOf(
                "ad_format" to "Interstitial",
                "is_network_connected" to NetworkUtils.isNetworkConnected(
                    activity!!
                ).toString(),
                "key" to configKey,
                "network" to unit.network,
                "error" to (error ?: "")
            )
            val analytics = AnalyticsLoggerBuilder(activity).build()
            val bundle = Bundle()
            for ((name, value) in params) {
                bundle.putString(name, value)
            }
            analytics.logger().logEvent(bundle, "ad_error")

            // if fail, remove the network & continue to load the next one in the list
            list!!.remove(unit)
            manager.loadNextAd(activity, configKey, list, callback)
        }
    }

    /**
     * Adapts a plain Runnable to AdShowCallback: a failed show and a click both run it, while
     * onShown does nothing.
     */
    class InterstitialShowListener(private val runnable: Runnable?) : AdShowCallback {
        override fun onShown() {
            // no-op
        }

        override fun onFailed(error: String) {
            runnable?.run()
        }

        override fun onClicked() {
            runnable?.run()
        }
    }
}
