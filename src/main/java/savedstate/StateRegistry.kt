package savedstate

import android.os.Bundle

/** Holds the state that components save and get back when they are recreated. */
interface StateRegistry {
    /** Gets back the state that was saved, or null when there is none. */
    fun interface Listener {
        fun restoreState(state: Bundle?)
    }
}
