package app.home

import android.os.Bundle
import androidx.appcompat.widget.AnalyticsAccess

/**
 * Logs the search-input click before opening the input, so the event is recorded even if opening
 * fails.
 */
class SearchInputClickAction(private val fragment: HomeFragment) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        val f = fragment
        val context = f.requireContext()
        context?.let { ctx -> AnalyticsAccess.analyticsFor(ctx).tracker().logEvent(Bundle(), "click_search_input") }
        f.openSearchInput()
    }
}
