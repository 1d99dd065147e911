/*
 * Shares one Handler bound to the main looper for posting work to the UI thread.
 */
package app.support

import android.os.Handler
import android.os.Looper

object MainThread {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
}
