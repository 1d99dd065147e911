// Stand-in for kotlin-reflect's internal descriptors under their R8 package name (af), as the
// tree's copies of its filters and properties name them (filters.*, reflection.MutablePropertyImpl,
// app.typescope.TypeParameterScopeFactory): types only.
package af

interface DeclarationDescriptor

interface TypeAlias : DeclarationDescriptor

interface TypeParameter : DeclarationDescriptor {
    fun containingDeclaration(): DeclarationDescriptor
}

interface PropertyDescriptor : DeclarationDescriptor

/** The bounds of a type parameter. */
class TypeParameterInfo(val upperBounds: List<Any>)
