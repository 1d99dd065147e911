package app.state

/**
 * A value held back until TaskRunnable#9 runs: the task hands it to the receiver, with the flag
 * true, only while the update is still pending.
 */
open class DeferredUpdate(private val receiver: (Any?, Boolean) -> Unit) {
    /**
     * Set while a value waits; TaskRunnable#9 delivers only if still set.
     */
    @JvmField
    var isPending = false

    @JvmField
    var value: Any? = null

    fun deliver(value: Any?, deferred: Boolean) {
        receiver(value, deferred)
    }
}
