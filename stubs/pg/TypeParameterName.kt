// Stand-in for kotlin-reflect's internal name type (R8 package pg) that app.typescope.TypeParameterScopeFactory holds.
package pg

data class TypeParameterName(val name: String)
