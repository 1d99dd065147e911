/*
 * Base activity that applies the saved language, window style and transitions, and routes closing
 * through optional exit ads. attachBaseContext and onCreate apply the language code from prefs,
 * choosing the method by API level, and onCreate also watches connectivity to show or dismiss the
 * common error dialog. onResume relaunches the activity when the language has changed since
 * onCreate. finish always ends in refresh, which does the real close; outside the task root it
 * first runs retry, and when isTitleVisible it first shows a splash ad.
 */
package app.launch

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.config.AdConfigManager
import app.error.CommonErrorDialogFragment
import app.locale.AppLocaleManager
import app.systembar.setLightStatusBar
import app.view.DefaultBridge
import ads.launch.AdConfigHelper
import mini.moon.common.error.CommonError
import mini.moon.iapv4.R
import org.koin.android.ext.android.inject
import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), AlertDialogHost, ToggleCallback, ScreenHost
{
    // Reading prefs in the initializer below resolves this lazy injection during construction, so
    // the Koin graph must already be started.
    val prefs: AppLocaleManager by inject()
    // The language code seen at creation, which onResume compares against to decide on a relaunch.
    var currentLanguage: String = prefs.getLanguageCode()
    open val statusBarStyle: StatusBarStyle? = null
    // When this is null, onCreate sets the status bar color to 0, which is fully transparent.
    open val statusBarColorRes: Int? = null

    final override fun attachBaseContext(newBase: Context?)
    {
        if (newBase == null)
        {
            super.attachBaseContext(null)
            return
        }

        var context: Context = newBase

        // API 24 and 25 also need the locale applied as an override configuration
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            // Any exception here is swallowed, so attaching continues with only the configuration
            // context below.
            try {
                val res: Resources = context.getResources()
                val config: Configuration = res.getConfiguration()
                val locale = Locale(prefs.getLanguageCode())
                config.setLocale(locale)
                applyOverrideConfiguration(config)
            } catch (ignored: Exception) {

            }
        }
       
        
        val manager = prefs
        // On API 24 and above this wraps the context in a configuration context carrying the
        // locale. Older versions set the locale on the original context and keep it.
        context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale: Locale = Locale(manager.getLanguageCode())
            val config2: Configuration = context.getResources().getConfiguration()
            config2.setLocale(locale)
            context.createConfigurationContext(config2)
        } else {
            AppLocaleManager.setAppLocale(context, manager.getLanguageCode())
            context
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (slideDirection == SlideDirection.VERTICAL) {
            overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        } else {
            overridePendingTransition(R.anim.animation_slide_from_right, R.anim.animation_slide_to_left)
        }

        // A window feature must be requested before content is set, so this runs before
        // super.onCreate.
        if (isFullScreen) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
            )
        }

        when (statusBarStyle) {
            StatusBarStyle.LIGHT -> {
                val colorRes = statusBarColorRes
                // On API 23 and above the light-status-bar flag is OR-ed into the existing flags
                // so the others are kept. Older versions fall back to setLightStatusBar.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window?.let {
                        it.decorView.systemUiVisibility =
                            it.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                } else {
                    setLightStatusBar(this, true)
                }
                window?.statusBarColor = if (colorRes != null) ContextCompat.getColor(this, colorRes) else 0
            }
            StatusBarStyle.TRANSPARENT -> {
                val colorRes = statusBarColorRes
                window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                setLightStatusBar(this, false)
                window?.statusBarColor = if (colorRes != null) ContextCompat.getColor(this, colorRes) else 0
            }
            else -> Unit
        }

        // Below API 24 the activity itself also gets the locale, matching the pre-24 branch of
        // attachBaseContext.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppLocaleManager.setAppLocale(this, prefs.getLanguageCode())
        }
        currentLanguage = prefs.getLanguageCode()
        super.onCreate(savedInstanceState)
        // A lost connection shows the common error dialog, and a regained one dismisses it.
        DefaultBridge().observe(this) { enabled: Boolean? ->
            if (enabled == true) onEnabled() else onDisabled()
        }
    }

    override fun onEnabled() {
        // The same class-name tag as in showCommonErrorWithCallback. Allowing state loss lets the
        // dismiss run after the state has been saved.
        supportFragmentManager
            .findFragmentByTag(CommonErrorDialogFragment::class.java.name)
            ?.let { it as? CommonErrorDialogFragment }
            ?.dismissAllowingStateLoss()
    }

    override fun onDisabled() {
        showCommonErrorWithCallback(null)
    }

    final override fun onResume() {
        super.onResume()

        // Example: the activity was created under "en" and the user picked "de" elsewhere. On
        // return the codes differ, so this instance closes and the same intent relaunches, and the
        // new instance applies "de" in attachBaseContext. The (0, 0) transition hides the swap.
        if (currentLanguage != prefs.getLanguageCode()) {
            refresh()

            startActivity(intent)
            overridePendingTransition(0, 0)
        }
    }

    final override fun finish() {
        when {
            // At the task root the activity closes with no exit ad and no retry.
            isTaskRoot -> refresh()
            // A null or disabled exitAdPlacement falls back to "full_back". In this branch retry
            // and refresh run inside the splash completion callback.
            isTitleVisible -> AdConfigHelper.showSplash(
                this,
                exitAdPlacement?.takeIf { AdConfigHelper.isPlacementEnabled(this, it) } ?: "full_back"
            ) {
                retry()
                refresh()
            }
            else -> {
                retry()
                refresh()
            }
        }
    }

    open val exitAdPlacement: String? = null
    // When false, retry leaves the ad config manager alone.
    override val isCancelable: Boolean = true
    override val isTitleVisible: Boolean = true
    open val isFullScreen: Boolean = false
    open val slideDirection: SlideDirection = SlideDirection.HORIZONTAL

    final override val context2: Context
        get() = this

    final override fun refresh() {
        // super.finish is the real close; calling finish here would loop back into the routing
        // above.
        super.finish()
        if (slideDirection == SlideDirection.VERTICAL) {
            overridePendingTransition(R.anim.nothing, R.anim.slide_down)
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    fun showCommonErrorWithCallback(errorClick: (() -> Unit)?) {
        val fragmentManager = supportFragmentManager
        val error = CommonError(isRequiredNetworkConnection = true)

        val existingFragment = fragmentManager.findFragmentByTag(CommonErrorDialogFragment::class.java.name)
        // Only a visible dialog blocks a new one. The listener below is registered again on each
        // call and replaces any earlier one for the key.
        if (existingFragment != null && existingFragment.isVisible) {
            return // Dialog already showing, do nothing
        }

        val dialogFragment = CommonErrorDialogFragment()
        dialogFragment.arguments = Bundle().apply {
            putParcelable("arg_common_error", error)
        }
        dialogFragment.show(fragmentManager, CommonErrorDialogFragment::class.java.name)

        // With a null errorClick the dialog's result is ignored.
        fragmentManager.setFragmentResultListener("common_error_request_key", this) { _, _ ->
            errorClick?.invoke()
        }
    }

    final override fun retry() {
        if (isCancelable) {
            // Creates the shared instance on first use, with this activity as its argument.
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = AdConfigManager(this)
            }
            AdConfigManager.instance!!.onActivityExit()
        }
    }

}
