// Stand-in for the Kotlin compiler's type model (package types, as the tree's copies of its type
// approximation name it: approximation.*): types, constructors, projections and substitutions.
package types

open class KotlinType

open class UnwrappedType(val constructor: TypeConstructor) : KotlinType()

interface TypeConstructor

interface TypeProjection {
    val isStarProjection: Boolean
    val type: KotlinType
}

/** A projection of [type]; variance 3 is the star projection. */
class TypeProjectionImpl(override val type: KotlinType, val variance: Int) : TypeProjection {
    /**
     * The compiler's TypeProjectionImpl always answers false here; only its StarProjectionImpl is
     * a star projection.
     */
    override val isStarProjection: Boolean get() = variance == 3
}

abstract class TypeSubstitution {
    abstract fun get(key: TypeConstructor): TypeProjection?
}
