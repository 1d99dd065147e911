/*
 * Wraps a no-argument callback as a function object that calls it.
 */
package timer

class InvokeCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
