/*
 * On a tap, logs "click_search_input" and then opens the search input, whatever text the field
 * already holds.
 */
package app.home

import android.os.Bundle
import ui.AnalyticsTracker

class SearchInputClickAction(private val fragment: HomeFragment) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        val f = fragment
        val context = f.requireContext()
        context?.let { ctx -> AnalyticsTracker.from(ctx).tracker().logEvent(Bundle(), "click_search_input") }
        HomeFragment.openSearchInput(f)
    }
}
