/*
 * Lazily creates one helper per ad format from a single Context and forwards load and show calls
 * to them. Callers usually reach it through getInstance, which keeps one shared instance, and
 * INTER_ADS_SHOWING reads that instance's full-screen pending flag. App-open loading takes the
 * first enabled unit of the "open_app" placement and routes on its network string to the admob or
 * adx manager held by AppAds. setActivity gives the current activity to both open-app managers and
 * subscribes them to the process lifecycle.
 */
package mini.moon.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.ViewGroup
import androidx.lifecycle.ProcessLifecycleOwner
import appopen.LoadCallback
import app.config.AdConfigManager
import app.config.AdUnit2
import appopen.AdErrorReportingCallback
import appopen.AppOpenManagers as AppAds
import appopen.ErrorCallback
import dialog.LoadingDialog
import java.util.concurrent.atomic.AtomicBoolean

class AdManager(context: Context) {
    /**
     * Each helper is built on first access and keeps the Context given to this manager;
     * rewardedManager and nativeLoader expose the Lazy itself, so callers read .value.
     */
    private val interstitialLoader = lazy { InterstitialAdLoader(context) }
    private val fullScreenManagerLazy = lazy { InterstitialAdManager(context) }
    val rewardedManager = lazy { RewardedAdManager(context) }
    private val bannerLoader = lazy { BannerAdLoader(context) }
    val nativeLoader = lazy { NativeAdLoader(context) }



    val fullScreenManager: InterstitialAdManager
        get() = fullScreenManagerLazy.value

    val bannerAdLoader: BannerAdLoader
        get() = bannerLoader.value

    /**
     * Calls loadAd with a null key turned into the empty string and no callback.
     */
    fun showFullScreen(activity: Activity, configKey: String?) {
        fullScreenManager.loadAd(activity, configKey.orEmpty(), null)
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called from a thread that
     * has one, such as the main thread.
     */
    fun loadNativeWithTimeout(activity: Context, configKey: String?) {
        val loader = nativeLoader.value
        // Starts false and becomes true when the delay ends, whatever the load did; the delay is
        // timeoutSeconds * 1000, e.g. a missing setting gives 30 * 1000 = 30000 ms.
        val finished = AtomicBoolean()
        loader.loadNative(activity, configKey.orEmpty(), ErrorCallback(finished))
        // Schedule the load timeout, sharing the completion flag with the load callback
        Handler().postDelayed(
            Runnable {
                // A load still running when the timeout fires is ignored when it ends.
                finished.set(true)
            }, (loader.configManager.config?.settings?.timeoutSeconds ?: 30) * 1000L
        )

    }


    /**
     * Delegates to the rewarded manager's loadAd, creating that manager on first use.
     */
    fun showRewarded(activity: Activity, configKey: String?) {
        rewardedManager.value.loadAd(activity, configKey.orEmpty(), null)
    }

    /**
     * Reports only through callback: onFailure with a NullPointerException when no enabled
     * open_app unit exists or its network is neither "admob" nor "adx"; otherwise the chosen
     * manager reports.
     */
    fun loadAppOpen(callback: LoadCallback<Unit>?) {
        // Throws if AppAds has no instance; that failure does not reach callback.
        val appAds = AppAds.instance!!
        val configManager = appAds.contextManager.value
        val config = configManager.config
        var adUnit: AdUnit2? = null
        // A disabled config manager is treated like a missing placement, so adUnit stays null.
        if (config != null && configManager.isEnabled) {
            val placements = config.placements
            if (placements != null && placements.containsKey("open_app")) {
                // Only the first enabled unit in list order is used; later units are not tried if
                // its network is unknown.
                adUnit = placements["open_app"]?.firstOrNull { it.enabled }
            }
        }

        if (adUnit == null) {
            callback?.onFailure(NullPointerException("Load open error, open ads does not configured"))
            return
        }

        // Matching is on exact strings, so e.g. "Admob" falls to the failure branch.
        when (adUnit.network) {
            "admob" -> appAds.admobManager.value.loadAd("open_app", callback)
            "adx" -> {
                val manager = appAds.adxManager.value
                // Reads the placement again from the adx manager's application config instead of
                // reusing adUnit, so that config's enabled flag and first enabled unit decide the
                // id.
                val managerConfig = AdConfigManager.getInstance(manager.application)
                val openConfig = managerConfig.config
                var unitId: String? = null
                if (openConfig != null && managerConfig.isEnabled) {
                    val placements = openConfig.placements
                    if (placements != null && placements.containsKey("open_app")) {
                        val openUnit = placements["open_app"]?.firstOrNull { it.enabled }
                        if (openUnit != null) {
                            // In debug mode a fixed unit id replaces the configured one;
                            // AdConfigHolder.config must be set or !! throws.
                            unitId = if (AdConfigHolder.config!!.isDebug) "/6499/example/app-open" else openUnit.unitId
                        }
                    }
                }
                if (unitId == null) {
                    callback?.onFailure(NullPointerException("Ad open does not config"))
                } else {
                    manager.loadAd(unitId, AdErrorReportingCallback(callback, manager))
                }
            }
            else -> callback?.onFailure(NullPointerException("Load open error, open ads does not configured"))
        }

    }



    fun setActivity(activity: Activity) {
        AppAds.instance!!
        // Both instances must exist; if the adx one is null, the admob one is already registered
        // when the NullPointerException is thrown.
        AdmobOpenAppManager.instance!!.let {
            it.currentActivity = activity
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }
        AdxOpenAppManager.instance!!.let {
            it.currentActivity = activity
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }
    }

    /**
     * Whether a full-screen ad of configKey may be loaded now: its placement is enabled and no
     * other full-screen ad is pending.
     */
    fun isReadyToLoadFullScreen(configKey: String): Boolean =
        fullScreenManager.config.isEnabled(configKey) && !fullScreenManager.showPending

    /**
     * A null adCloseRunnable becomes a no-op, so showAd always gets a runnable.
     */
    fun showFullScreenWithCallback(activity: Activity, adCloseRunnable: Runnable?, configKey: String, showLoading: Boolean ) {
        fullScreenManager.showAd(activity, configKey, true, showLoading, adCloseRunnable ?: Runnable { })
    }

    fun showNative(
        activity: Activity,
        key: String?,
        nativeAdView: NativeAdView?,
        showLoading: Boolean
    ) {
        // With a null nativeAdView this returns without loading anything.
        nativeLoader.value.populateView(activity, key.orEmpty(), showLoading, nativeAdView ?: return, 0)
    }

    /**
     * The dialog is shown first, then its window is sized to full width and content height and
     * given a transparent background.
     */
    fun showLoadingDialog(activity: Activity) {
        LoadingDialog(activity).apply {
            configKey = "native_core"
            show()
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        /**
         * Set by getInstance on its first call.
         */
        var instance: AdManager? = null

        /** A full-screen ad of the shared manager is pending or showing. */
        val INTER_ADS_SHOWING: Boolean
            get() = instance?.fullScreenManager?.showPending == true
        /**
         * The first call's context is kept for the life of the instance; contexts passed later are
         * ignored.
         */
        fun getInstance(context: Context): AdManager {
            if (instance == null) {
                instance = AdManager(context)
            }
            return instance!!
        }

    }
}
