package app.home

import mini.moon.core.R
import mini.moon.core.presentation.ui.common.IntentActivity
import pl.UtilityFragment
import vj.MethodType

/**
 * Opens the utility screen; it runs as the ad callback.
 */
class UtilityActivityLauncher(private val toolbar: androidx.appcompat.widget.Toolbar, private val fragment: HomeFragment) : Runnable {
    override fun run() {
        // Skips launching when the toolbar has no context.
        if (toolbar.context != null) {
            fragment.startActivity(IntentActivity.createIntent(fragment.requireContext(), UtilityFragment::class.java, null, R.color.bg_utility_fragment, MethodType.LIGHT, "full_back_custom", 204))
        }
    }
}
