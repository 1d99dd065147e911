package app.view

import android.os.SystemClock
import android.view.View

/** Runs [onClick] for a tap, but not for another tap within half a second of it (a double tap). */
fun View.setSingleClickListener(onClick: (View) -> Unit) {
    // One window per listener; starting at 0 lets the first tap through.
    var nextAllowed = 0L
    setOnClickListener {
        // elapsedRealtime is unaffected by wall-clock changes.
        val now = SystemClock.elapsedRealtime()
        if (now >= nextAllowed) {
            nextAllowed = now + 500L
            onClick(it)
        }
    }
}
