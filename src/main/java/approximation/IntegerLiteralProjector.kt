/*
 * Type substitution that answers only for integer literal type constructors, returning the
 * constructor's stored projection; every other key gets null.
 */
package approximation

import inference.IntegerLiteralTypeConstructor
import types.TypeConstructor
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitution

class IntegerLiteralProjector : TypeSubstitution() {
    override fun get(key: TypeConstructor): TypeProjection? {
        val constructor = key as? IntegerLiteralTypeConstructor ?: return null
        if (constructor.projection.isStarProjection) {
            // A star projection is rebuilt as a new TypeProjectionImpl over the same type, with 3
            // as its second argument; any other projection is returned as is.
            return TypeProjectionImpl(constructor.projection.type, 3)
        }
        return constructor.projection
    }
}
