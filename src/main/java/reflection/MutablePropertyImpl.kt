/*
 * A settable two-receiver property whose setter is built lazily on first access and then shared.
 */
package reflection

import af.PropertyDescriptor
import re.KMutableProperty2

class MutablePropertyImpl<D : Any, E : Any, V : Any?>(
  container: KDeclarationContainerImpl,
  descriptor: PropertyDescriptor
) : PropertyImpl<D, E, V>(container, descriptor), KMutableProperty2<D, E, V> {
  class SetterAdapter<D : Any, E : Any, V : Any?>(
    override val property: MutablePropertyImpl<D, E, V>
  ) : KPropertyImpl.Setter<V>(), Function3<D, E, V, Unit> {
    override fun invoke(receiver1: D, receiver2: E, value: V) {
      // Setting goes through call on that shared setter, with both receivers and the value.
      property.setterLazy.value.call(receiver1, receiver2, value)
    }
  }
  /**
   * Under PUBLICATION mode, concurrent first accesses may each build an adapter, but only one is
   * kept.
   */
  val setterLazy: Lazy<SetterAdapter<D, E, V>> = lazy(LazyThreadSafetyMode.PUBLICATION) { SetterAdapter(this) }
  override val setter: KMutableProperty2.Setter<D, E, V>
    get() = setterLazy.value
}
