// Stand-in for kotlin-reflect's internal property implementations that reflection.MutablePropertyImpl
// extends: a property of a container, and its setter, whose call invokes it with the receivers
// and the value.
package reflection

import af.PropertyDescriptor

open class KDeclarationContainerImpl

open class PropertyImpl<D : Any, E : Any, V : Any?>(val container: KDeclarationContainerImpl, val descriptor: PropertyDescriptor)

object KPropertyImpl {
    /**
     * Extra arguments are dropped; kotlin-reflect rejects them.
     */
    abstract class Setter<V> : re.KMutableProperty2.Setter<Any?, Any?, V> {
        abstract val property: Any

        /** Calls this setter with its receivers and the value last. */
        @Suppress("UNCHECKED_CAST")
        fun call(vararg args: Any?): Any? = (this as Function3<Any?, Any?, Any?, Any?>).invoke(args[0], args[1], args[2])
    }
}
