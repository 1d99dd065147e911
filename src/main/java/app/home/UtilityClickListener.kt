/*
 * Handles a tap on the utility item. It disables the view and shows the "full_utility" full-screen
 * placement, whose callback opens the guide through UtilityActivityLauncher. It then logs
 * "click_utility" and schedules the view to become clickable again.
 */
package app.home

import android.os.Bundle
import ui.AnalyticsTracker
import mini.moon.ads.AdManager
import util.reenableAfter

class UtilityClickListener(private val toolbar: androidx.appcompat.widget.Toolbar, private val fragment: HomeFragment) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // The view is made non-clickable first so that further taps are ignored until the delayed
        // re-enable runs.
        view.isClickable = false
        val homeFragment = fragment
        val activity = homeFragment.requireActivity()
        val action = UtilityActivityLauncher(toolbar, homeFragment)
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }
        AdManager.instance!!.showFullScreenWithCallback(
            activity,
            action,
            "full_utility",
            false,
        )
        val context = homeFragment.requireContext()
        context?.let { ctx -> AnalyticsTracker.from(ctx).tracker().logEvent(Bundle(), "click_utility") }
        // Re-enables the view after a short delay to prevent double clicks
        view.reenableAfter(300L) { ReenableClickAction(it).invoke() }
    }
}
