/*
 * A predicate that accepts a type only when its constructor is an IntegerLiteralTypeConstructor.
 */
package approximation

import inference.IntegerLiteralTypeConstructor
import types.UnwrappedType

object IntegerLiteralFilter : Function1<UnwrappedType, Boolean> {
    override fun invoke(type: UnwrappedType): Boolean = type.constructor is IntegerLiteralTypeConstructor
}
