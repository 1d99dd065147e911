/*
 * On a guide click, shows the "full_guide" full-screen ad with a TaskRunnable made from the
 * fragment as its callback, then logs a "click_guide" analytics event.
 */
package content.detail

import android.os.Bundle
import android.view.View
import mini.moon.ads.AdManager
import app.listeners.TaskRunnable

class GuideClickAction(private val fragment: ContentDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        val onAdComplete = TaskRunnable(fragment, 18)
        // The shared AdManager shows the ad; it is requested before the
        // click is logged.
        val adManager = AdManager.getInstance(activity)
        adManager.showFullScreenWithCallback(activity, onAdComplete, "full_guide", false)
        val context = fragment.requireContext()
        if (context != null) {
            val tracker = ui.AnalyticsTracker.from(context)
            val bundle = Bundle()
            // Unlike the content events, this one carries no parameters, so the bundle stays
            // empty.
            tracker.analytics().logEvent(bundle, "click_guide")
        }
    }
}
