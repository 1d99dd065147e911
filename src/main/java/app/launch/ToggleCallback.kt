/*
 * Declares an on/off listener and an Observer that feeds LiveData Booleans into a BooleanCallback.
 * FunctionObserver takes equality and hash from the wrapped callback, so removing a new observer
 * built around the same callback removes the registered one.
 */
package app.launch

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

interface ToggleCallback {

    fun onEnabled()

    fun onDisabled()

    class FunctionObserver(private val function: BooleanCallback) : Observer<Boolean>, FunctionAdapter {

        override fun onChanged(value: Boolean) {
            function.invoke(value)
        }

        // observers wrapping the same function are equal
        override fun equals(other: Any?): Boolean {
            // BooleanCallback does not override equals, so this matches only the very same
            // callback instance.
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
