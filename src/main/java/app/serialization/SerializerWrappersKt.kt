/*
 * Serializer helpers: toNullable returns the serializer itself when its descriptor's b() is true,
 * and wraps it in i1_2 otherwise.
 */
package app.serialization

import mh.d_2
import qh.e2_2
import qh.i1_2
import qh.u0_2

fun <T> withUnit(serializer: d_2<T>) = u0_2(e2_2.a, serializer)

/**
 * Adds nullable support for this serializer.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> d_2<T>.toNullable(): d_2<T?> {
    return when {
        this.descriptor.b() -> this as d_2<T?>
        else -> i1_2(this)
    }
}
