package ui.backkey

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BackAwareRecyclerView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : RecyclerView(context, attrs, defStyle) {

    val backHandler = BackKeyHandler(this)
    
    /**
     * The back key reaches the handler before the IME. Unhandled keys fall through to the default
     * handling.
     */
    final override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (backHandler.handleOnKeyPreIme(keyCode, event)) {
            return true
        }
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * Refreshes the focus whenever the visibility changes.
     */
    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        backHandler.refreshFocus()
    }

    final override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Focus is refreshed only when window focus is gained, because refreshFocus does nothing
        // without it.
        if (hasWindowFocus) {
            backHandler.refreshFocus()
        }
    }

    /**
     * Call this method in controllers to set the back click listener.
     *
     * @param listener Back key click handler
     */
    open fun setOnBackClickListener(listener: BackKeyHandler.OnBackClickListener?) {
        // the view takes focus before its descendants while a listener is set
        descendantFocusability = if (listener != null) FOCUS_BEFORE_DESCENDANTS else FOCUS_AFTER_DESCENDANTS
        // Assigned before refreshFocus, which does nothing while the listener is null. Clearing
        // the listener leaves the focusable flags as they were.
        backHandler.listener = listener
        backHandler.refreshFocus()
    }
}
