/*
 * Acts as the base splash screen: it shows the launcher icon, logs the splash view, then starts ad
 * setup and remote-config loading. If there is no network, it shows a retry error dialog and marks
 * the load as pending, so onEnabled retries once connectivity returns. When online, it creates an
 * SDK init task and a config listener and sets that listener as the pending refresh on a new
 * ConfigDelegate repository. It then fetches Firebase Remote Config with listeners on that
 * repository and posts a 15-second fallback. SplashActivity itself skips the automatic load.
 */
package app.launch

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import androidx.annotation.ColorRes
import app.compat.callbacks.CallbackAdapter
import app.config.AdConfigManager
import app.config.AdPlacement
import app.config2.ClearPendingAction
import app.config2.ConfigCompletionListener
import app.config2.ConfigDelegate
import app.databinding.AdLoadingBaseBinding
import app.dispatch2.ListenerAdapter
import app.error.CommonErrorDialogFragment
import app.listeners.TaskRunnable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.my.target.fb_2
import com.my.tracker.obfuscated.h2_2
import com.my.tracker.personalize.e_2
import core.data.repo.AppConfig
import core.data.repo.MarketingRepo
import mini.moon.ads.AdManager
import mini.moon.core.presentation.model.splash.SplashOptions
import mini.tools.minecraftaddons.presentation.ui.splash.SplashActivity
import org.koin.android.ext.android.inject
import sdk.init.SdkInitTask
import ui.AnalyticsTracker2

@SuppressLint("CustomSplashScreen")
abstract class SplashBaseActivity<V : NetworkViewModel> : BaseBindingActivity<AdLoadingBaseBinding,
        V>() {

    val appConfig by inject<AppConfig>()

    val onboardingState by inject<MarketingRepo>()

    /**
     * Lazy, because the intent is read on first use; a missing extra defaults to
     * SplashOptions(false, false), which keeps the banner enabled.
     */
    val splashOptions by lazy {
        intent.getParcelableExtra<SplashOptions>(
            "arg_splash_options",
        ) ?: SplashOptions(false, false)
    }


    override val statusBarStyle: StatusBarStyle
        get() = StatusBarStyle.DARK

    @ColorRes
    override val statusBarColorRes: Int? =
        android.R.color.white

    final override val isCancelable = false

    final override val isTitleVisible = false

    final override val layoutId = mini.moon.core.R.layout.base_splash_activity

    /**
     * The icon is set before afterInit, so it already shows while the network check and the config
     * load begin.
     */
    final override fun onInit() {
        binding!!.appIconView.setImageResource(addons.minecraft.pe.free.R.mipmap.ic_launcher_round)
        afterInit()
        AnalyticsTracker2.logScreen(this, "view_splash")

        AnalyticsTracker2.logEvent(this, "view_splash", null)
    }

    private fun afterInit() {


        // For a SplashActivity instance no load starts here; loadAdsAndConfig stays protected and
        // can still be called directly.
        if (this is SplashActivity) {
            return
        }

        loadAdsAndConfig()


    }

    /**
     * Set only by the offline branch and cleared in onEnabled before the retry, so one pending
     * load produces one retry.
     */
    private var splashPending = false

    protected fun loadAdsAndConfig() {


        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo =
            connectivityManager?.activeNetworkInfo
        // A missing connectivity service, no active network and a network that is not connecting
        // are all treated as offline.
        if (connectivityManager == null || networkInfo == null || !networkInfo.isConnectedOrConnecting) {
            // The retry runs the whole method again, so connectivity is checked again before
            // anything loads.
            showCommonErrorWithCallback {
                loadAdsAndConfig()
            }
            splashPending = true
            return
        }

        val isDisabledSplashBanner = splashOptions.isDisabledSplashBanner

        val onConfigSuccess = TaskRunnable(this, 16)
        val onConfigFailure = fb_2(this, 24)
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this)
        }
        val adManager = AdManager.instance!!
        // The init task holds both callbacks and the banner flag; it is passed to the config
        // listener rather than run here.
        val showAdsRunnable = SdkInitTask(this, adManager, onConfigSuccess, onConfigFailure, isDisabledSplashBanner)

        if (AdConfigManager.instance == null) {
            AdConfigManager.instance = AdConfigManager(this)
        }
        val adConfigManager = AdConfigManager.instance!!
        val configDelegate = ConfigDelegate()
        val configListener = e_2(configDelegate, "ads_config", adConfigManager, this, showAdsRunnable, 2)
        val configRepository = configDelegate.repository
        // The listener is attached before the fetch starts, so the fetch callbacks and the delayed
        // fallback all find it on the same repository.
        configRepository.pendingRefresh = configListener

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum interval of 900 seconds lets Remote Config reuse a fetch made within the last
        // 15 minutes.
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(900L)
            .build()
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener(CallbackAdapter(ClearPendingAction(configRepository), 24))
            .addOnFailureListener(ListenerAdapter(configRepository, 26))
            .addOnCompleteListener(ConfigCompletionListener(configRepository))
        // Fallback in case the remote config fetch does not finish in time
        Handler().postDelayed(h2_2(configRepository, 21), 15000L)


    }

    final override fun onDisabled() {

    }

    /**
     * The open error dialog is found by its class-name tag and dismissed, because loadAdsAndConfig
     * starts over anyway.
     */
    final override fun onEnabled() {
        if (splashPending) {
            splashPending = false
            val errorDialog =
                supportFragmentManager.findFragmentByTag(CommonErrorDialogFragment::class.java.name)
            (errorDialog as? CommonErrorDialogFragment)?.dismissAllowingStateLoss()
            loadAdsAndConfig()
        }
    }

    /**
     * Nothing is shown when the options disable the banner, or when binding or adContainer is
     * null.
     */
    open fun showBannerAd() {
        if (!splashOptions.isDisabledSplashBanner) {
            binding?.adContainer?.let {
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager(this)
                }
                AdManager.instance!!.bannerAdLoader.showBanner(
                    this, it, "banner_core", false, AdPlacement.BOTTOM
                )
            }
        }
    }

}
