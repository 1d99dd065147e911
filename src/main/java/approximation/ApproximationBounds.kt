/*
 * Holds a lower and an upper bound of one type, compared by value.
 */
package approximation

data class ApproximationBounds<T>(val lower: T, val upper: T)
