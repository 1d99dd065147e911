// Stand-in for kotlin.properties.ReadWriteProperty as the tree's copy names it (app.support.WeakReferenceDelegate).
package delegation

import reflection.PropertyRef

interface ReadWriteDelegate<in R, V> {
    fun getValue(thisRef: R, property: PropertyRef<*>): V
    fun setValue(thisRef: R, property: PropertyRef<*>, value: V)
}
