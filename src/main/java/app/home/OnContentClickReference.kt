/*
 * Handles a tap on a content item. The tap is ignored while the view model is loading or when the
 * item is locked. Otherwise it asks AdManager to show its "full_list" full-screen placement,
 * passing an action built from 10, the fragment and the model as the callback, and then logs the
 * click with the item id.
 */
package app.home

import android.os.Bundle
import ui.AnalyticsTracker
import io.bidmachine.media3.exoplayer.audio.b_2 as IndexedAction
import mini.moon.ads.AdManager
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

class OnContentClickReference(private val fragment: HomeFragment) : (ContentUiModel) -> Unit {
    override fun invoke(model: ContentUiModel) {
        val homeFragment = fragment
        if (homeFragment.viewModel.loadingState.value != true && !model.isLocked) {
            val activity = homeFragment.requireActivity()
            val action =
                IndexedAction(
                    10,
                    homeFragment,
                    model,
                )
            // The shared AdManager is created on first use, so the non-null assertion on the next
            // call holds.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            AdManager.instance!!.showFullScreenWithCallback(
                activity,
                action,
                "full_list",
                false,
            )
            val context = homeFragment.requireContext()
            // The event carries only the item id, turned into a string so it can go into the
            // bundle.
            val pairArray = arrayOf(kotlin.Pair("id", model.id.toString()))
            val mapOf = hashMapOf(*pairArray)
            context?.let { ctx ->
                val analytics = AnalyticsTracker.from(ctx)
                val bundle = Bundle()
                for ((key, value) in mapOf.entries) {
                    bundle.putString(key, value)
                }
                analytics.tracker().logEvent(bundle, "click_trending_list_item")
            }
        }
    }
}
