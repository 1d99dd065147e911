/*
 * Acts as the main screen's base activity, but only when the process already has app-open ad
 * managers; otherwise it sends the user back to SplashActivity in a fresh task. On a normal start,
 * onCreate places an optional initial fragment and attaches the ad manager. It then runs the
 * remote-config version check, logs the main screen, shows the "full_back" full-screen ad and
 * preloads the "native_core" native ad. Each event from MainViewModel.startupEvents replaces any
 * open recommendation sheet with one for a random app that is not hidden. The back press and
 * onDestroy also go through the shared ad singletons.
 */
package app.launch

import ads.launch.AdConfigHelper
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import app.config2.ConfigDelegate
import app.listeners.RateDialogClickListener
import app.recommendation.HiddenAppsStore
import app.recommendation.RecommendationRepository
import appopen.AppOpenManagers
import billing.LifecycleTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mini.moon.ads.AdManager
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdxOpenAppManager
import mini.moon.recommendation.RecommendedAppSheet
import mini.tools.minecraftaddons.presentation.ui.splash.SplashActivity
import notification.LaterClickListener
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import store.StoreLauncher
import ui.AnalyticsTracker2
import update.ForceUpdateInfo
import update.VersionInfo

abstract class AdsBaseActivity<V : MainViewModel> : BaseActivity() {

    /**
     * Injected lazily through Koin; its lifecycleObserver is added to this activity's lifecycle in
     * onCreate.
     */
    private val tracker by inject<LifecycleTracker>()

    /**
     * Activity-scoped view model; its startupEvents are the only trigger for the recommendation
     * sheet below.
     */
    private val viewModel: MainViewModel by viewModel()


    final override val isCancelable = false

    final override val isTitleVisible = false

    /**
     * Subclasses return the fragment that fills android.R.id.content; null leaves the content
     * untouched. It is only called on a fresh start, not after recreation.
     */
    open fun createInitialFragment(): Fragment? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null AppOpenManagers.instance skips all setup and falls through to the splash relaunch
        // at the end of the method.
        if (AppOpenManagers.instance != null) {
            // After recreation the fragment manager restores the earlier fragment itself, so
            // replacing it again would throw away its restored state.
            if (savedInstanceState == null) {
                val fragment = createInitialFragment()
                if (fragment != null) {
                    // commitNow attaches the fragment synchronously, before the ad and dialog work
                    // below runs.
                    supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, fragment)
                        .commitNow()
                }
            }
            if (AdConfigHelper.hasFullSplash(this)) {
                // App-open ads stay paused while the ad manager attaches to this activity
                AdManager.getInstance(this)
                AppOpenManagers.instance!!.admobManager.value.isAppResumeDisabled = true
                AdManager.getInstance(this).setActivity(this)
                AdManager.getInstance(this)
                AppOpenManagers.instance!!.admobManager.value.isAppResumeDisabled = false
            }

            checkVersionCode()

            AnalyticsTracker2.logEvent(this, "view_main", null)
            AnalyticsTracker2.logScreen(this, "view_main")


            // Every entry point creates the AdManager singleton on demand, so none of them depends
            // on another having run first.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(this)
            }

            AdManager.instance!!.showFullScreen(this, "full_back")

            AdManager.instance!!.loadNativeWithTimeout(this, "native_core")

            lifecycle.addObserver(tracker.lifecycleObserver)

            // Passing this as owner means events are delivered only while the activity is started,
            // and the observer is removed on destroy.
            viewModel.startupEvents.observe(this) {

                // A sheet already showing under the same tag is dismissed first, so at most one is
                // visible; dismissAllowingStateLoss does not throw if state was already saved.
                val recommendedAppDialog =
                    supportFragmentManager.findFragmentByTag("RecommendationBottomSheetFragment")
                        ?.let { it as? BottomSheetDialogFragment }
                recommendedAppDialog?.dismissAllowingStateLoss()
                val recRepo = get<RecommendationRepository>()
                val recommendedList = recRepo.getRecommended()
                if (recommendedList.isNotEmpty()) {

                    // Works on a copy, so the removals below leave the repository's list alone.
                    val list = ArrayList(recommendedList)

                    val hidden = HiddenAppsStore.getHiddenPackages()
                    // Walking backwards keeps the indices still to be visited stable. With [a, b,
                    // c] and b hidden: i=2 keeps c, i=1 removes b, i=0 keeps a.
                    for (i in list.indices.reversed()) {
                        if (list[i].packageName in hidden) {
                            list.removeAt(i)
                        }
                    }
                    // randomOrNull gives null when every recommended app was hidden, and then no
                    // sheet is shown.
                    val app=list.randomOrNull()
                    if (app != null) {
                        val recommendedAppDialog = RecommendedAppSheet().apply {
                            arguments = bundleOf(
                                "BUNDLE_APPLICATION" to app,
                            )
                        }
                        recommendedAppDialog.show(supportFragmentManager,
                            "RecommendationBottomSheetFragment")
                    }
                }

            }

            // Returning here keeps the initialized path from reaching the splash redirect below.
            return
        }

        // CLEAR_TASK with NEW_TASK leaves the splash as the only activity in the task, so this
        // screen cannot be reached with back.
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)

    }

    // Shows the force-update dialog if configured, otherwise the optional update dialog
    private fun checkVersionCode() {
        // Each key is read as a string, and an empty string counts as not configured.
        val versionInfoJson = lazy(ConfigDelegate.RepositoryFactory).value.getString("version_info")
        val forceUpdateJson = lazy(ConfigDelegate.RepositoryFactory).value.getString("force_update")
        if (forceUpdateJson.isNotEmpty() || versionInfoJson.isNotEmpty()) {
            // Malformed force-update JSON becomes null, which sends control to the optional
            // version check instead.
            val forceUpdateInfo: ForceUpdateInfo? = if (forceUpdateJson.isNotEmpty()) {
                try {
                    val json = JSONObject(forceUpdateJson)
                    ForceUpdateInfo(
                        json.optString("title"),
                        json.optString("des"),
                        json.optString("package_name"),
                        json.optString("cta_action"),
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            if (forceUpdateInfo != null) {
                // The dialog is non-cancelable and has only the positive button, so closing it
                // always goes through RateDialogClickListener.
                AlertDialog.Builder(this)
                    .setTitle(forceUpdateInfo.title)
                    .setMessage(forceUpdateInfo.description)
                    .setCancelable(false)
                    .setPositiveButton(forceUpdateInfo.ctaAction, RateDialogClickListener(1, this, forceUpdateInfo))
                    .show()
            } else {
                val versionInfo: VersionInfo? = if (versionInfoJson.isNotEmpty()) {
                    try {
                        val json = JSONObject(versionInfoJson)
                        VersionInfo(
                            json.optInt("last_version", 0),
                            json.optString("new_feature"),
                            json.optBoolean("force_update", false),
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                if (versionInfo != null) {
                    // If the package lookup fails, the code falls back to 0, so any positive
                    // last_version then counts as newer.
                    val versionCode = try {
                        packageManager.getPackageInfo(packageName, 0).versionCode
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        0
                    }
                    val lastVersion = versionInfo.lastVersion
                    // Example: versionCode 12 and last_version 15 show the dialog while
                    // "show_update_app_15" is unset (default true). A missing last_version parses
                    // as 0, and 12 < 0 shows nothing.
                    if (versionCode < (lastVersion ?: 0) &&
                        getSharedPreferences("update_info", 0).getBoolean("show_update_app_$lastVersion", true)
                    ) {
                        val isForceUpdate = versionInfo.forceUpdate
                        // Only optional prompts store the flag, so each last_version is offered
                        // once, while a forced prompt returns on every launch.
                        if (!isForceUpdate) {
                            getSharedPreferences("update_info", 0).edit()
                                .putBoolean("show_update_app_$lastVersion", false).apply()
                        }
                        val builder = AlertDialog.Builder(this)
                            .setTitle("New version available")
                            .setMessage(
                                versionInfo.newFeature
                                    ?: "New feature available, Open play store and update now."
                            )
                            .setCancelable(!isForceUpdate)
                            .setPositiveButton("Update") { _, _ -> StoreLauncher.openApp(this, packageName) }
                        // "Later" exists only for optional updates; the forced dialog has no
                        // negative button and is not cancelable.
                        if (!isForceUpdate) {
                            builder.setNegativeButton("Later", LaterClickListener())
                        }
                        builder.show()
                    }
                }
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        if (AppOpenManagers.instance != null) {
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(this)
            }
            // Both observers are removed from the process-wide lifecycle whenever this activity is
            // destroyed, as long as the managers exist.
            ProcessLifecycleOwner.get().lifecycle.removeObserver(AdmobOpenAppManager.instance!!)
            ProcessLifecycleOwner.get().lifecycle.removeObserver(AdxOpenAppManager.instance!!)
        }
    }

    /**
     * super is never called, so back does not finish the activity here; it only shows the ad
     * manager's loading dialog.
     */
    final override fun onBackPressed() {
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this)
        }
        AdManager.instance!!.showLoadingDialog(this)
    }

}
