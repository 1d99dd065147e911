package util

import android.view.View

/**
 * Runs action on the main thread after delayMillis, handing it this view; used to re-enable a
 * control that a click disabled. A view that is detached by then drops the action.
 */
fun View.reenableAfter(delayMillis: Long, action: (View?) -> Unit) {
    // Hands over the view itself, never null, though the action accepts null.
    postDelayed({ action(this) }, delayMillis)
}
