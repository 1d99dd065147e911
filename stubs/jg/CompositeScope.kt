// Stand-in for kotlin-reflect's internal chained member scope (R8 package jg) that
// app.typescope.UpperBoundsScope builds over a type parameter's upper bounds.
package jg

class CompositeScope(val debugName: String, val scopes: List<Any>) {
    companion object Factory {
        @JvmStatic
        fun create(scopes: List<Any>, debugName: String): CompositeScope = CompositeScope(debugName, scopes)
    }
}
