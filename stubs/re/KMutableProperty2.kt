// Stand-in for kotlin.reflect.KMutableProperty2 under its R8 package name (re), as
// reflection.MutablePropertyImpl implements it.
package re

interface KMutableProperty2<D, E, V> {
    val setter: Setter<D, E, V>

    interface Setter<in D, in E, V>
}
