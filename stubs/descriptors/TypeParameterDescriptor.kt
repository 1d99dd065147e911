// Stand-in for the Kotlin compiler's type parameter descriptor (approximation.TypeParameterProjections holds one).
package descriptors

interface TypeParameterDescriptor
