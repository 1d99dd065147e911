package app.utils

import android.view.View
import app.view.setSingleClickListener

/**
 * Java-facing entry point; the 500 ms window lives in setSingleClickListener.
 */
object ClickUtils {
    /** Runs [action] on a tap of [view], but not for a second tap right after it. */
    @JvmStatic
    fun setDebouncedClick(view: View, action: (View) -> Unit) {
        view.setSingleClickListener(action)
    }
}
