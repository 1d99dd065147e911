/*
 * Property delegate that holds its value only weakly. Reads return null once the object has been
 * collected or after null has been assigned.
 */
package app.support

import java.lang.ref.WeakReference
import delegation.ReadWriteDelegate
import reflection.PropertyRef

class WeakReferenceDelegate<T : Any> : ReadWriteDelegate<Any?, T?> {
    var reference: WeakReference<T>? = null

    override fun getValue(thisRef: Any?, property: PropertyRef<*>): T? {
        return reference?.get()
    }

    override fun setValue(thisRef: Any?, property: PropertyRef<*>, value: T?) {
        reference = if (value != null) WeakReference(value) else null
    }
}
