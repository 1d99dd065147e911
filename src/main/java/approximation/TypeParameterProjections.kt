/*
 * Pairs a type parameter with an in projection type and an out projection type.
 */
package approximation

import descriptors.TypeParameterDescriptor
import types.KotlinType

class TypeParameterProjections(val typeParameter: TypeParameterDescriptor, val inProjection: KotlinType, val outProjection: KotlinType)
