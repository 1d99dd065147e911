package app.utils

import android.view.View
import app.view.setSingleClickListener

object ClickUtils {

    /** Sets [listener] on [view], ignoring a second tap that follows within half a second. */
    @JvmStatic
    fun setDebouncedClick(view: View, listener: View.OnClickListener) {
        view.setSingleClickListener { listener.onClick(it) }
    }
}
