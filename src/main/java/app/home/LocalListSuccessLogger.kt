/*
 * Publishes a loaded local list, cut to its first ten items, to the view model and logs
 * "on_get_local_list_success" with the list type.
 */
package app.home

import android.os.Bundle
import app.core.Analytics
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import ui.AnalyticsLoggerBuilder

internal class LocalListSuccessLogger(private val viewModel: HomeViewModel, private val type: String) : (List<ContentUiModel>) -> Unit {
    override fun invoke(list: List<ContentUiModel>) {
        viewModel.contentModels.postValue(list.take(10))
        val c = Analytics.instance
        val pairArray = arrayOf(kotlin.Pair("type", type))
        val mapOf = hashMapOf(*pairArray)
        val analytics = AnalyticsLoggerBuilder(c).build()
        val bundle = Bundle()
        // Copies each map entry into the bundle as a string extra, so the event carries the "type"
        // key.
        for ((key, value) in mapOf.entries) {
            bundle.putString(key, value)
        }
        analytics.tracker().logEvent(bundle, "on_get_local_list_success")
    }
}
