/*
 * On a play click, logs "click_content_play" with the current content's event parameters, then
 * asks the shared AdManager to show the "full_launcher" full-screen ad, handing it an h2_2 made
 * from the fragment.
 */
package content.detail

import android.os.Bundle
import com.my.tracker.obfuscated.h2_2
import mini.moon.ads.AdManager

class PlayClickAction(private val fragment: ContentDetailFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        val content = fragment.viewModel.contentLiveData.value
        // With no content loaded, params is null and the event goes out with an empty bundle.
        val params = content?.toEventParams()
        if (context != null) {
            val tracker = ui.AnalyticsTracker.from(context)
            val bundle = Bundle()
            if (params != null) {
                for ((key, value) in params) {
                    bundle.putString(key, value)
                }
            }
            tracker.analytics().logEvent(bundle, "click_content_play")
        }
        val activity = fragment.requireActivity()
        val runnable = h2_2(fragment, 23)
        // The shared AdManager, created on first use.
        val adManager = AdManager.getInstance(activity)
        adManager.showFullScreenWithCallback(activity, runnable, "full_launcher", false)
    }
}
