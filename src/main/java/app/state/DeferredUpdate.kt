package app.state

/**
 * A value held back until TaskRunnable#9 runs: it is handed to the receiver only while the update
 * is still pending, with true telling the receiver that it comes from the deferred task.
 */
open class DeferredUpdate(private val receiver: (Any?, Boolean) -> Unit) {
    @JvmField
    var isPending = false

    @JvmField
    var value: Any? = null

    fun deliver(value: Any?, deferred: Boolean) {
        receiver(value, deferred)
    }
}
