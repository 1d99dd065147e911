/*
 * Runs the app's startup ad setup and then hands control to a splash startup task. First it checks
 * a system setting for a test-lab flag. If AdConfigHolder has a config, it initializes each ad
 * network that is not in the disabled list and sets a WebView data directory suffix for secondary
 * processes. It then creates the app-open managers and initializes Google Mobile Ads. The splash
 * task runs from one of two places: directly when AdConfigHolder.config is null, or from the
 * Google Mobile Ads initialization listener.
 */
package sdk.init

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.webkit.WebView
import ads.SdkInitCallback
import ads.pangle.SdkInitCallback as PangleSdkInitCallback
import ads.launch.SplashStartupTask
import app.ads.mediation.AppodealInitCallback
import app.ads.mediation.BannerListener
import app.ads.mediation.InterstitialListener
import app.ads.mediation.NativeListener
import app.ads.mediation.RewardedListener
import app.config.AdConfigManager
import appopen.AppOpenManagers
import com.applovin.sdk.AppLovinSdk
import com.appodeal.ads.Appodeal
import com.appodeal.ads.utils.Log
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK
import mini.moon.ads.AdConfigHolder
import mini.moon.ads.AdManager
import mini.moon.ads.AdNetwork2
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdxOpenAppManager
import ui.AnalyticsLoggerBuilder

/**
 * Initializes the advertisement SDKs that are not disabled in the config and then
 * continues with the splash startup task.
 */
internal class SdkInitTask(
    private val activity: Activity,
    private val miniAdvertisement: AdManager,
    private val callback: Runnable,
    private val onReadyToShowAds: Runnable,
    private val debugMode: Boolean,
) : Runnable {

    override fun run() {
        val application = activity.application
        // Built before any branching so that both exit paths run the same task; debugMode also
        // decides whether the banner delay is skipped.
        val splashStartupTask = SplashStartupTask(
            activity = activity,
            callback = callback,
            onReadyToShowAds = onReadyToShowAds,
            miniAdvertisement = miniAdvertisement,
            skipBannerDelay = debugMode
        )

        // ifBlank { null } turns an empty or whitespace-only configured key into null, so for
        // example "  " falls back to "firebase.test.lab".
        AdConfigManager.getInstance(activity).let { configManager ->
            val testLabKey = configManager.getConfig()?.settings?.testLabKey?.ifBlank { null }
                ?: "firebase.test.lab"
            // getString returns null when the setting is absent, so the flag is true only when the
            // stored value is exactly "true".
            val isTestLab =
                Settings.System.getString(
                    activity.contentResolver,
                    testLabKey
                ) == "true"
            if (isTestLab) {
                // The flag is set only if the manager already holds a loaded config; a null config
                // silently skips it.
                AdConfigManager.getInstance(activity).getConfig()?.testLab = true
                AnalyticsLoggerBuilder(activity).build().logger().log(
                    Bundle(),
                    "is_running_in_test_lab"
                )
            }
            // This config is separate from AdConfigManager's. When it is null, every SDK setup
            // step below is skipped and splash startup runs at once.
            val config = AdConfigHolder.config
            if (config == null) {
                splashStartupTask.run()
                return
            }
            AdConfigManager.getInstance(application).let {
                // A null list means no network is disabled, so each network block below runs.
                val disabledNetworks = it.getConfig()?.settings?.disabledNetworks
                val isDebug = config.isDebug

                // 1. Appodeal
                if (disabledNetworks == null || !disabledNetworks.contains(AdNetwork2.APPODEAL)) {
                    // A blank Appodeal app ID skips Appodeal entirely, even when the network is
                    // enabled.
                    config.appodealAppId.takeIf { it.isNotBlank() }?.let { appId ->
                        if (isDebug) {
                            Appodeal.setTesting(true)
                            Appodeal.setLogLevel(Log.LogLevel.verbose)
                        }
                        // Listeners are registered before initialize.
                        Appodeal.setInterstitialCallbacks(InterstitialListener)
                        Appodeal.setRewardedVideoCallbacks(RewardedListener)
                        Appodeal.setNativeCallbacks(NativeListener)
                        Appodeal.setBannerCallbacks(BannerListener)
                        Appodeal.initialize(
                            application,
                            appId,
                            647, // ad types bitmask
                            AppodealInitCallback()
                        )
                    }
                }

                // Shared by AppLovin and Google Mobile Ads as their test device identifiers.
                val testDeviceIds = config.testDeviceIds

                // 2. AppLovin MAX
                if (disabledNetworks == null || !disabledNetworks.contains(AdNetwork2.APP_LOVIN)) {
                    // Any exception thrown during AppLovin setup is printed and swallowed, so the
                    // remaining networks still initialize.
                    try {
                        val pasId = "enable"
                        if (pasId.isNotBlank()) {
                            // The mediation provider is set on the instance before initializeSdk
                            // is called.
                            AppLovinSdk.getInstance(application).setMediationProvider("max")
                            AppLovinSdk.initializeSdk(
                                application,
                                SdkInitCallback()
                            )
                            // Test device IDs are applied after the initializeSdk call.
                            AppLovinSdk.getInstance(application).settings.setTestDeviceAdvertisingIds(
                                testDeviceIds
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // 3. Pangle
                if (disabledNetworks == null || !disabledNetworks.contains(AdNetwork2.PAG)) {
                    // A blank Pangle app ID skips Pangle; multi-process support is turned off in
                    // its config.
                    config.pagAppId.takeIf { it.isNotBlank() }?.let { appId ->
                        PAGSdk.init(
                            application,
                            PAGConfig.Builder()
                                .appId(appId)
                                .debugLog(isDebug)
                                .supportMultiProcess(false)
                                .build(),
                            PangleSdkInitCallback()
                        )
                    }
                }

                // 4. Start IO.
                if (disabledNetworks == null || !disabledNetworks.contains(AdNetwork2.STARTIO)) {
                    // Consent is recorded as granted, stamped with the current time, before the
                    // SDK is initialized.
                    StartAppSDK.setUserConsent(
                        application,
                        "pas",
                        System.currentTimeMillis(),
                        true
                    )

                    // Testing or real ads.
                    StartAppSDK.setTestAdsEnabled(isDebug)
                    // startAppId is passed without the blank check used for the other networks.
                    StartAppSDK.init(application, config.startAppId, false)
                    // The built-in splash and automatic interstitials are turned off after init.
                    StartAppAd.disableSplash()
                    StartAppAd.disableAutoInterstitial()
                }

                // 5. WebView: use a separate data directory for processes other than the main one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Stays null if the process list is null, no entry matches this pid, or the
                    // lookup throws; in each of those cases no suffix is set.
                    var processName: String? = null
                    try {
                        val activityManager =
                            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val runningAppProcesses = activityManager.runningAppProcesses
                        if (runningAppProcesses != null) {
                            for (runningAppProcess in runningAppProcesses) {
                                if (runningAppProcess.pid == Process.myPid()) {
                                    processName = runningAppProcess.processName
                                    break
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                    // The main process name equals the package name, so only other processes get a
                    // suffixed WebView data directory, because WebView data directories cannot be
                    // shared between processes from Android P onward.
                    if (processName != null && application.packageName != processName) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }

                // 6. App open ads and Google Mobile Ads.
                AdmobOpenAppManager.instance = AdmobOpenAppManager(application)
                // The app-open manager singletons are assigned before Google Mobile Ads
                // initialization starts.
                AdxOpenAppManager.instance = AdxOpenAppManager(application)
                AppOpenManagers.instance = AppOpenManagers(application)
                // Splash startup continues only when Google Mobile Ads invokes its
                // initialization-complete listener.
                MobileAds.initialize(activity) { splashStartupTask.run() }
                // The request configuration, carrying the same test device IDs, is applied right
                // after the initialize call, without waiting for it to complete.
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder()
                        .setTestDeviceIds(testDeviceIds)
                        .build()
                )
            }
        }
    }
}
