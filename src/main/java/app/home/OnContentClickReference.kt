package app.home

import android.os.Bundle
import ui.AnalyticsTracker
import androidx.core.os.bundleOf
import content.detail.ContentDetailFragment
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.moon.ads.AdManager
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

class OnContentClickReference(private val fragment: HomeFragment) : (ContentUiModel) -> Unit {
    override fun invoke(model: ContentUiModel) {
        val homeFragment = fragment
        // Clicks are ignored while a load is running or when the item is locked, so no ad or event
        // fires.
        if (homeFragment.viewModel.loadingState.value != true && !model.isLocked) {
            val activity = homeFragment.requireActivity()
            // Opens the detail screen, which reads the model under "arg_content"; a detached
            // fragment opens nothing.
            val action = Runnable {
                homeFragment.context?.let {
                    homeFragment.startActivity(IntentActivity.IntentBuilder.createIntent(it, ContentDetailFragment::class.java, bundleOf("arg_content" to model))!!)
                }
            }
            // Builds the shared ad manager lazily, on first use, from the current activity.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            // The click action runs as the ad callback, so the item opens only after the
            // full-screen ad step.
            AdManager.instance!!.showFullScreenWithCallback(
                activity,
                action,
                "full_list",
                false,
            )
            val context = homeFragment.requireContext()
            // The event carries the item id as its single string parameter.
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
