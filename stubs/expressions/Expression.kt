// Stand-in for DivKit's expressions (DivKit is not on the class path) as timer.DivTimerBinding calls
// them: a constant value, read through a resolver.
package expressions

class ExpressionResolver

class Expression<T : Any>(private val value: T) {
    fun evaluate(resolver: ExpressionResolver): T = value

    /** A constant never changes, so [callback] is not called again. */
    fun observe(resolver: ExpressionResolver, callback: (T) -> Unit): Any = Unit
}
