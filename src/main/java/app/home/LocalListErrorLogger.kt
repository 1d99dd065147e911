package app.home

import ij.App
import ui.logError

/**
 * Reports local list failures tagged with the list type.
 */
internal class LocalListErrorLogger(private val type: String) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        val c = App.instance!!
        c.logError(
            "on_get_local_list_error",
            e,
            hashMapOf(
                kotlin.Pair("type", type),
            ),
        )
    }
}
