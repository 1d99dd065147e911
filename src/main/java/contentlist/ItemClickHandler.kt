/*
 * For a user without premium who clicks an item that is not premium, it shows the "full_detail"
 * full-screen ad with a DeferredAction that opens details, then logs the click with the item id.
 */
package contentlist

import mini.moon.ads.AdManager
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

import ui.AnalyticsTracker2

class ItemClickHandler(private val receiver: ContentListFragment) : (ContentUiModel) -> Unit {
    override fun invoke(item: ContentUiModel) {
        // A null premium state counts as not premium. For premium users or premium items, this
        // handler does nothing.
        if (receiver.vm.premiumState.value != true && !item.isPremium) {
            val activity = receiver.requireActivity()
            AdManager.getInstance(activity).showFullScreenWithCallback(activity, DeferredAction(0, receiver, item), "full_detail", false)
            AnalyticsTracker2.logEvent(
                receiver.requireContext(), "click_content_item", hashMapOf("id" to item.id.toString())
            )
        }
    }
}
