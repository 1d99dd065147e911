/*
 * Loads Ad Manager app-open ads for a single unit id and shows them when the app comes to the
 * foreground. loadAd reuses a still-valid ad or sends one request, with no fallback list, and
 * stores the callback that handles the result. Activity callbacks keep currentActivity current.
 * The ON_START handler either starts a reload or attaches an AdxFullScreenCallback and posts
 * safeShowAd 300 ms later, which repeats the checks before showing. Unlike the AdMob manager, it
 * has no resume switch, no open-count check and no per-instance showing flag; it relies on the
 * companion isAdShowing instead.
 */
package mini.moon.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import appopen.AdxOpenAdLoadCallback as AdxAdLoadCallback
import appopen.AdxFullScreenCallback
import appopen.LoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import app.config.AdConfigManager
import app.ads.listener.AdShowCallback

class AdxOpenAppManager(
    val application: Application,
) :
    Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    var loadTime: Long = 0

    var appOpenAd: AppOpenAd? = null
    var adUnitId: String? = null
    var currentActivity: Activity? = null
    var config: AdShowCallback? = null
    var loadCallback: AdxAdLoadCallback? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAd(adUnitId: String?, callback: LoadCallback<AppOpenAd>?) {
        // A null id fails at once and leaves the stored adUnitId unchanged.
        if (adUnitId == null) {
            callback?.onFailure(NullPointerException("Unit id is null or empty"))
            return
        }
        this.adUnitId = adUnitId
        // A cached ad that passes isAdAvailable is reported without a new request.
        if (isAdAvailable()) {
            appOpenAd?.let { callback?.onSuccess(it) }
            return
        }
        // Create a new callback for this specific ad unit
        loadCallback = AdxAdLoadCallback(this, callback)
        val adRequest = AdManagerAdRequest.Builder().build()
        // AdManagerAdRequest is a subtype of AdRequest, so the cast holds.
        AppOpenAd.load(
            application,
            adUnitId,
            adRequest as AdRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    /**
     * Check if ad was loaded less than 4 hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference = System.currentTimeMillis() - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Same four-hour window as the AdMob manager; while loadTime is 0, the ad is always stale.
        return dateDifference < 4 * numMilliSecondsPerHour
    }

    /**
     * Check if ad exists and can be shown.
     */
    fun isAdAvailable(): Boolean {
        val context = application
        val fullScreenAdDisabled = try {
            AdManager.getInstance(context).fullScreenManager.isAdDisabled
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val initEnabled = AdConfigManager.getInstance(context).isEnabled()
        // Requires a loaded ad, enabled config, a fresh load and full-screen ads not disabled;
        // this method reads no showing flag, so safeShowAd checks isAdShowing itself.
        return appOpenAd != null && initEnabled
                && wasLoadTimeLessThanNHoursAgo()
                && !fullScreenAdDisabled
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
        // Set to null whichever activity is destroyed; the next start or resume sets it again.
        currentActivity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // When an ad is showing or none is usable, it only starts a reload for the stored id.
        if (isAdShowing || !isAdAvailable()) {
            adUnitId?.let {
                loadAd(it, null)
            }
            return
        }
        val callback = AdxFullScreenCallback(this)
        appOpenAd?.fullScreenContentCallback = callback
        // The full-screen callback is set before the 300 ms delayed show, so it receives that ad's
        // events.
        Handler(Looper.getMainLooper()).postDelayed({ safeShowAd() }, 300)
    }

    private fun safeShowAd() {
        if (AdManager.INTER_ADS_SHOWING) return
        if (isAdShowing) return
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

    companion object {
        var instance: AdxOpenAppManager? = null

        var isAdShowing: Boolean = false
    }
}
