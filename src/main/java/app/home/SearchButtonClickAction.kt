package app.home

import android.os.Bundle
import ui.AnalyticsTracker

class SearchButtonClickAction(private val fragment: HomeFragment) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        val f = fragment
        val context = f.requireContext()
        context?.let { ctx -> AnalyticsTracker.from(ctx).tracker().logEvent(Bundle(), "click_search_button") }
        // An empty or blank search text means nothing to search yet, so the input opens instead of
        // submitting.
        val titleText = f.binding.edtSearchInput.text
        if (titleText.isNullOrBlank()) {
            HomeFragment.openSearchInput(f)
        } else {
            f.onSearchSubmitted()
        }
    }
}
