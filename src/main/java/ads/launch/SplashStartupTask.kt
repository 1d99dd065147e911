/*
 * Runs the splash start-up. It clears cached ads, stops at once for premium accounts, and
 * otherwise starts the native preload. When a config exists, it logs an analytics event for each
 * default placement that is disabled. It then runs a vk_2 built from the activity and callback,
 * either immediately or after a delay in seconds read from the config.
 */
package ads.launch

import ui.AnalyticsLoggerBuilder
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import com.startapp.sdk.internal.vk_2
import app.config.AdConfigManager
import app.core.Analytics
import mini.moon.ads.AdManager

class SplashStartupTask(
    private val activity: Activity,
    private val callback: Runnable,
    private val onReadyToShowAds: Runnable,
    private val miniAdvertisement: AdManager,
    private val skipBannerDelay: Boolean
) : Runnable {

    override fun run() {
        // Reset cached ads and load state
        val interstitialManager = miniAdvertisement.fullScreenManager
        interstitialManager.loadedAds.clear()
        val config = interstitialManager.config
        config.loadTime = 0L
        config.retryCount = 0
        miniAdvertisement.rewardedManager.value.loadedAds.clear()
        miniAdvertisement.nativeLoader.value.loadedAds.clear()

        val sharedPreferences = activity.getSharedPreferences("AppBillingHelper", 0)
        if (sharedPreferences.getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)) {
            // Premium accounts get no ads
            val adConfigManager = AdConfigManager.getInstance(activity)
            // Ads are switched off in the in-memory config, and callback runs directly, so none of
            // the loading below happens.
            adConfigManager.currentConfig?.settings?.adsEnabled = false
            callback.run()
            return
        }

        // Pre-load native
        onReadyToShowAds.run()
        miniAdvertisement.loadNativeWithTimeout(activity, "native_core")

        val adConfigManager2 = AdConfigManager.getInstance(activity)
        if (adConfigManager2.hasConfig()) {
            // Analytics must be initialised once a config exists, or the !! throws.
            val analytics = Analytics.instance!!
            for (placement in analytics.getDefaultList()) {
                if (!adConfigManager2.isEnabled(placement)) {
                    // Logs one event per disabled placement, with the placement name stored under
                    // "key".
                    val map = hashMapOf("key" to placement)
                    val analyticsLoggerBuilder = AnalyticsLoggerBuilder(activity)
                    val build = analyticsLoggerBuilder.build()
                    val bundle = Bundle()
                    for (entry in map.entries) {
                        bundle.putString(entry.key, entry.value)
                    }
                    build.tracker().logEvent(bundle, "ad_configuration_error")
                }
            }
        }

        val loadAdsRunnable = vk_2(17, activity, callback)
        val adConfigManager3 = AdConfigManager.getInstance(activity)
        // The delay applies only when banner_core is enabled and the caller did not ask to skip
        // it.
        if (skipBannerDelay || !adConfigManager3.isEnabled("banner_core")) {
            loadAdsRunnable.run()
            return
        }

        // The no-argument Handler binds to the calling thread's Looper, so run must execute on a
        // thread that has one.
        val handler = Handler()
        val adConfigManager4 = AdConfigManager.getInstance(activity)
        val adUnit = adConfigManager4.getConfig()
        // Defaults to 4 seconds when the config, its settings or splashDelay is missing. For
        // example, a splashDelay of 2 posts the runnable 2000 ms later.
        var splashDelay = 4
        if (adUnit != null) {
            val cachedData = adUnit.settings
            if (cachedData != null) {
                val delay = cachedData.splashDelay
                splashDelay = delay ?: 4
            }
        }
        handler.postDelayed(loadAdsRunnable, splashDelay * 1000L)
    }
}
