// Stand-in for the Kotlin compiler's integer literal type constructor (approximation.* name it).
package inference

import types.TypeConstructor
import types.TypeProjection

class IntegerLiteralTypeConstructor(val projection: TypeProjection) : TypeConstructor
