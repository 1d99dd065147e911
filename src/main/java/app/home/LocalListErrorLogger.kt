/*
 * Reports a failure to load a local content list as an "on_get_local_list_error" event tagged with
 * the list type.
 */
package app.home

import app.core.Analytics
import ui.logError

internal class LocalListErrorLogger(private val type: String) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val c = Analytics.instance
        c.logError(
            "on_get_local_list_error",
            e,
            hashMapOf(
                kotlin.Pair("type", type),
            ),
        )
    }
}
