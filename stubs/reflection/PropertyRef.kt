// Stand-in for kotlin.reflect.KProperty as the tree's copy names it (delegation.ReadWriteDelegate).
package reflection

interface PropertyRef<out V>
