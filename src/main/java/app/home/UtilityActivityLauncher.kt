/*
 * Opens GuideFragment inside IntentActivity with the utility background colour, a light status bar
 * and the "full_back_custom" style, but only when the toolbar's context is non-null.
 */
package app.home

import mini.moon.core.R
import mini.moon.core.presentation.ui.common.IntentActivity
import app.guide2.GuideFragment
import app.launch.StatusBarStyle

class UtilityActivityLauncher(private val toolbar: androidx.appcompat.widget.Toolbar, private val fragment: HomeFragment) : Runnable {
    override fun run() {
        if (toolbar.context != null) {
            fragment.startActivity(IntentActivity.IntentBuilder.createIntent(fragment.requireContext(), GuideFragment::class.java, null, R.color.bg_utility_fragment, StatusBarStyle.LIGHT, "full_back_custom")!!)
        }
    }
}
