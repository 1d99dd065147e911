// Stand-in for kotlin-reflect's internal type-parameter holders that the tree's copies of its scope
// factories (app.typescope.*) name: the context that makes each entry, and a type parameter's reference.
package app.typescope

import af.TypeParameterInfo
import pg.TypeParameterName

class ScopeContext {
    inner class TypeParameterEntry(val name: TypeParameterName, val bounds: TypeParameterInfo)
}

class TypeParameterRef(@JvmField val typeVariable: TypeParameterInfo, @JvmField val declaration: TypeParameterName)
