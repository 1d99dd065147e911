/*
 * Loads AdMob app-open ads and shows them when the app returns to the foreground. loadAd picks the
 * enabled AdMob unit ids configured for a placement key and hands them to loadFromList.
 * loadFromList tries one id at a time, and AdmobRetryCallback drops each failed id until one loads
 * or none are left; AdmobLoadCallback then logs an ad_error event on the final failure. Activity
 * callbacks keep currentActivity current, and the ON_START handler either starts a reload or,
 * after availability and frequency checks, attaches a full-screen callback and posts safeShowAd
 * 100 ms later. The load and full-screen callbacks receive this manager, so they can reach the ad,
 * loadTime and isShowing.
 */
package mini.moon.ads

import ui.AnalyticsLoggerBuilder
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import appopen.AdmobOpenAdLoadCallback as AdmobAdLoadCallback
import appopen.AdmobFullScreenCallback
import appopen.LoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import app.config.AdConfigManager
import app.ads.listener.AdShowCallback
import network.NetworkUtils

class AdmobOpenAppManager(val application: Application) :
    Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    /**
     * Millisecond timestamp compared against the clock in wasLoadTimeLessThanNHoursAgo; while it
     * is 0, any ad counts as stale.
     */
    var loadTime: Long = 0
    var appOpenAd: AppOpenAd? = null
    /**
     * Placement key of the last loadAd call; onStart reuses it to reload.
     */
    var adUnitKey: String? = null
    /**
     * While true, isAdAvailable and safeShowAd both refuse the ad.
     */
    var isShowing: Boolean = false
    /**
     * The last started, resumed or saved activity, which the ad is shown on; it is cleared when
     * any activity is destroyed.
     */
    var currentActivity: Activity? = null
    /**
     * While null, onStart applies the open-count interval check; once set, that check is skipped.
     */
    var config: AdShowCallback? = null
    /**
     * Load callback for the request in flight; each new load replaces it.
     */
    var loadCallback: AdmobAdLoadCallback? = null

    /** While true, coming back to the app shows no app-open ad (the main screen sets it briefly). */
    var isAppResumeDisabled: Boolean = false

    /**
     * Registering here means activity tracking starts as soon as the manager is built.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd(adUnitKey: String, callback: LoadCallback<Unit>?) {
        this.adUnitKey = adUnitKey
        val configManager = AdConfigManager.getInstance(application)
        val config = configManager.getConfig()
        // The list is empty when config is missing or disabled, AdMob is not an enabled network,
        // or the key has no placement; otherwise it keeps only the enabled AdMob entries, in
        // order.
        val adUnitIds = if (config != null && configManager.isEnabled()) {
            val settings = configManager.getConfig()?.settings
            val enabledNetworks = settings?.enabledNetworks
            if (enabledNetworks != null && AdNetwork2.ADMOB in enabledNetworks) {
                val adUnits = config.placements
                if (adUnits != null && adUnitKey in adUnits) {
                    adUnits[adUnitKey]
                        .orEmpty()
                        .filter {
                            it.network == AdNetwork2.ADMOB.key
                                    &&
                                    it.enabled
                        }
                        .map {
                            // With debug on, every kept entry maps to the same fixed id, so that
                            // id appears once per entry; AdConfigHolder.config must be set or this
                            // throws.
                            val debug = AdConfigHolder.config!!.isDebug
                            if (debug) "ca-app-pub-3940256099942544/9257395921" else it.unitId
                        }
                } else {
                    emptyList()
                }
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
        // The caller learns of a missing configuration through onFailure, and no request is made.
        if (adUnitIds.isEmpty()) {
            callback?.onFailure(NullPointerException("Ad open does not config"))
            return
        }
        // AdmobLoadCallback wraps the caller's callback so that a final failure is logged before
        // it is passed on.
        loadFromList(adUnitIds, AdmobLoadCallback(callback, this, adUnitKey))
    }

    /**
     * Only the first id is tried; on failure the retry callback calls back here with that id
     * removed. Example: [a, b] fails on a and retries with [b]; if b also fails, the empty list
     * ends in onFailure.
     */
    fun loadFromList(adUnitIds: List<String>, callback: LoadCallback<AppOpenAd>?) {
        if (adUnitIds.isEmpty()) {
            callback?.onFailure(NullPointerException("No ads found"))
            return
        }
        val adUnitId = adUnitIds.firstOrNull()
        // A blank first id ends the whole chain instead of being skipped.
        if (adUnitId.isNullOrBlank()) {
            callback?.onFailure(NullPointerException("No ads found"))
            return
        }
        // Prepare the callback that will try next ad if this one fails
        val retryCallback = AdmobRetryCallback(
            callback = callback,
            adUnitIds = adUnitIds,
            manager = this,
            adUnitId = adUnitId
        )
        // A cached ad that is still valid is reported as a success without a new request.
        if (isAdAvailable()) {
            val ad = appOpenAd
            if (ad != null) {
                retryCallback.onSuccess(ad)
            }
        } else {
            // Create a new callback for this specific ad unit
            loadCallback = AdmobAdLoadCallback(this, retryCallback)
            val adRequest = AdRequest.Builder().build()
            // The request asks for portrait orientation and reports to the load callback just
            // stored.
            AppOpenAd.load(
                application,
                adUnitId,
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        }
    }

    /**
     * Check if ad was loaded less than 4 hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        // Example: an ad loaded 3 h ago gives 10,800,000 ms, which is under the 14,400,000 ms
        // limit, so the ad is still fresh.
        val dateDifference = System.currentTimeMillis() - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < 4 * numMilliSecondsPerHour
    }

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        val context = application
        // Any exception while reading the full-screen manager counts as not disabled, so the error
        // alone does not block the ad.
        val fullScreenAdDisabled = try {
            val disabled = AdManager.getInstance(context).fullScreenManager.isAdDisabled
            // Also initialises the rewarded manager
            AdManager.getInstance(context).rewardedManager.value
            disabled
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val initEnabled = AdConfigManager.getInstance(context).isEnabled()
        // Requires a loaded ad, enabled config, a load under four hours old, full-screen ads not
        // disabled and no ad already showing.
        return appOpenAd != null && initEnabled
                && wasLoadTimeLessThanNHoursAgo()
                && !fullScreenAdDisabled
                && !isShowing
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        currentActivity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // While resume ads are off, it neither shows nor reloads.
        if (isAppResumeDisabled) return
        val app = application
        // If an ad is already showing or none is usable, it only starts a reload for the last key,
        // with no callback, and shows nothing.
        if (isAdShowing || !isAdAvailable()) {
            adUnitKey?.let {
                loadAd(it, null)
            }
            return
        }
        val configManager = AdConfigManager.getInstance(app)
        val config = configManager.getConfig()
        config?.let {
            val settings = it.settings
            if (settings != null && settings.isOpenAdEnabled) {
                // Example with the default interval of 3: a totalOpened of 1 or 2 returns without
                // showing, while 0, or 3 and above, carries on.
                val openAdInterval = settings.openAdInterval ?: 3
                if (this@AdmobOpenAppManager.config == null) {
                    val totalOpened = configManager.totalOpened
                    if (totalOpened >= 1 && totalOpened < openAdInterval) {
                        return
                    }
                }
            }
        }
        // The full-screen callback is attached before the delayed show, so it receives that ad's
        // events.
        val callback = AdmobFullScreenCallback(configManager, this)
        appOpenAd?.fullScreenContentCallback = callback
        // safeShowAd repeats every check because the state can change during the 100 ms delay.
        Handler(Looper.getMainLooper()).postDelayed({ safeShowAd() }, 100)
    }

    /**
     * Returns silently if an interstitial or this ad is showing, no ad is usable, there is no
     * activity, or reading the full-screen manager throws.
     */
    private fun safeShowAd() {
        if (AdManager.INTER_ADS_SHOWING) return
        if (isShowing) return
        val currentAd = appOpenAd ?: return
        if (isAdAvailable().not()) return
        val activity = currentActivity ?: return
        val interEnabled = try {
            AdManager.getInstance(application).fullScreenManager.isAdDisabled
        } catch (e: Exception) {
            return
        }
        if (interEnabled) return
        currentAd.show(activity)
    }

    /**
     * One is made per attempt and remembers the id it tried, so a failure removes only that id.
     */
    class AdmobRetryCallback(
        private val callback: LoadCallback<AppOpenAd>?,
        private val adUnitIds: List<String>,
        private val manager: AdmobOpenAppManager,
        private val adUnitId: String
    ) : LoadCallback<AppOpenAd> {

        override fun onSuccess(data: AppOpenAd) {
            callback?.onSuccess(data)
        }

        override fun onFailure(e: RuntimeException) {
            // Remove the failed ad unit and try the next one
            val newAdUnits = adUnitIds.toMutableList()
            // remove drops only the first matching occurrence, so an id listed more than once, as
            // in debug mode, is tried again.
            newAdUnits.remove(adUnitId)
            manager.loadFromList(newAdUnits, callback)
        }
    }

    /**
     * Final callback for loadAd; success is reduced to Unit.
     */
    class AdmobLoadCallback(
        private val callback: LoadCallback<Unit>?,
        private val manager: AdmobOpenAppManager,
        private val adUnitKey: String
    ) : LoadCallback<AppOpenAd> {

        override fun onSuccess(data: AppOpenAd) {
            callback?.onSuccess(Unit)
        }

        override fun onFailure(e: RuntimeException) {
            val context = manager.application
            // Each value becomes a string extra in the ad_error bundle, including whether the
            // network was connected when the load failed.
            val params = hashMapOf(
                "ad_format" to "App Open",
                "is_network_connected" to NetworkUtils.isNetworkConnected(context).toString(),
                "key" to adUnitKey,
                "network" to AdNetwork2.ADMOB.key,
                "error" to e.message.orEmpty(),
            )
            val logger = AnalyticsLoggerBuilder(context).build()
            val bundle = Bundle()
            params.entries.forEach { bundle.putString(it.key, it.value) }
            logger.getTracker().logEvent(bundle, "ad_error")
            callback?.onFailure(e)
        }
    }

    companion object {
        /**
         * The instance holds an Application and an Activity, which is why this lint warning is
         * suppressed.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: AdmobOpenAppManager? = null

        /**
         * onStart reads this flag; while it is true, onStart reloads instead of showing.
         */
        var isAdShowing: Boolean = false
    }

}
