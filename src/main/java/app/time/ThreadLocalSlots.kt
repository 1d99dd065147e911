/*
 * Holds four private thread-local slots and a zero NONE constant.
 */
package app.time

object ThreadLocalSlots
{
    const val NONE: Int = 0

    private val slots = Array(4) { ThreadLocal<Any?>() }
}
