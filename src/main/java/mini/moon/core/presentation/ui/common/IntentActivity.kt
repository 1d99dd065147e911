/*
 * Hosts a Fragment whose class name travels in the launching Intent, and passes that Intent's
 * extras to the fragment as its arguments. IntentBuilder writes the class name, the caller's
 * bundle and the display options into extras. The overridden BaseActivity properties read those
 * options back. A fragment is added on a fresh onCreate and again on every onNewIntent.
 */
package mini.moon.core.presentation.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.launch.BaseActivity
import app.launch.StatusBarStyle
import app.launch.SlideDirection as TransitionType
import mini.moon.iapv4.R

class IntentActivity : BaseActivity() {

    /**
     * The value is read on first access and then cached, so later changes to intent are not seen
     * here; a missing or wrong-typed extra falls back to HORIZONTAL.
     */
    private val transitionLazy = lazy {
        intent.getSerializableExtra(ARG_TRANSITION) as? TransitionType ?: TransitionType.HORIZONTAL
    }

    /**
     * Null when the extra is absent; also cached after first access.
     */
    private val customFullBackAdUnitLazy = lazy {
        intent.getStringExtra(ARG_CUSTOM_FULL_BACK_AD_UNIT_EXTRA)
    }

    /**
     * An absent extra reads as 0, and takeIf turns any value of 0 or less into null.
     */
    override val statusBarColorRes: Int?
        get() = intent.getIntExtra(ARG_STATUS_BAR_COLOR_RES, 0).takeIf { it > 0 }

    override val exitAdPlacement: String?
        get() = customFullBackAdUnitLazy.value

    override val statusBarStyle: StatusBarStyle?
        get() = intent.getSerializableExtra(ARG_STATUS_BAR_STYLE) as? StatusBarStyle

    override val slideDirection: TransitionType
        get() = transitionLazy.value

    /**
     * createIntent never writes this key, so this is false unless the key arrives through the
     * caller's bundle.
     */
    override val isFullScreen: Boolean
        get() = intent.getBooleanExtra(ARG_IS_ENABLED_FULLSCREEN, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // A non-null state means the activity was recreated and the fragment manager restores the
        // fragment it had, so adding one here would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(intent)
        }
    }

    /**
     * Picks the transition pair and then adds the fragment for the new intent. It uses add, not
     * replace, so earlier fragments stay in the content container.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // VERTICAL selects one animation pair, and every other direction uses the horizontal pair.
        if (slideDirection == TransitionType.VERTICAL) {
            overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        } else {
            overridePendingTransition(R.anim.animation_slide_from_right, R.anim.animation_slide_to_left)
        }

        showFragment(intent)
    }

    // Shows the fragment named in the extras, passing the extras to it as arguments.
    fun showFragment(intent: Intent?) {
        // Null extras, or extras without the fragment key, go to the error callback below.
        val intentArguments = intent?.extras
        if (intentArguments != null && intentArguments.containsKey(ARG_FRAGMENT)) {
            val fragmentName = intentArguments.getString(ARG_FRAGMENT)!!

            try {
                // Reflection needs a public no-argument constructor; an unknown class, a failed
                // instantiation or a non-Fragment class all land in the catch.
                val fragment = Class.forName(fragmentName).newInstance() as Fragment
                // The whole bundle, including this activity's own arg_ keys, becomes the
                // fragment's arguments.
                fragment.arguments = intentArguments
                // commitNow runs the transaction synchronously, attaching the fragment to the
                // window's root content view.
                supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            } catch (e: Exception) {
                showCommonErrorWithCallback(null)
            }
        } else {
            showCommonErrorWithCallback(null)
        }
    }

    object IntentBuilder {

        /**
         * Returns null only when context is null. The caller's bundle is merged after the class
         * name, so a bundle key "arg_fragment" would override it. The display options are written
         * after the bundle, so they win over the same keys in the bundle.
         */
        fun createIntent(
            context: Context?,
            clazz: Class<*>,
            intentArguments: Bundle? = null,
            statusBarColorRes: Int? = null,
            statusBarStyle: StatusBarStyle? = null,
            customFullBackAdUnit: String? = null,
            transition: TransitionType = TransitionType.HORIZONTAL
        ): Intent? {
            if (context == null) {
                return null
            }

            val intent = Intent(context, IntentActivity::class.java).apply {
                putExtra(ARG_FRAGMENT, clazz.name)

                intentArguments?.let { bundle ->
                    putExtras(bundle)
                }

                putExtra(ARG_TRANSITION, transition)

                // A null option leaves its key absent, so the matching getter falls back to its
                // default.
                statusBarColorRes?.let { putExtra(ARG_STATUS_BAR_COLOR_RES, it) }

                statusBarStyle?.let { putExtra(ARG_STATUS_BAR_STYLE, it) }
                customFullBackAdUnit?.let { putExtra(ARG_CUSTOM_FULL_BACK_AD_UNIT_EXTRA, it) }
            }
            return intent
        }
    }

    companion object {
        private const val ARG_FRAGMENT = "arg_fragment"
        private const val ARG_TRANSITION = "arg_transition"
        private const val ARG_STATUS_BAR_COLOR_RES = "arg_status_bar_color_res"
        private const val ARG_STATUS_BAR_STYLE = "arg_status_bar_style"
        private const val ARG_CUSTOM_FULL_BACK_AD_UNIT_EXTRA = "arg_custom_full_back_ad_unit"
        private const val ARG_IS_ENABLED_FULLSCREEN = "arg_is_enabled_fullscreen"
    }
}
