// Stand-in for the parts of kotlin.time that the tree's copy (app.time.ValueTimeMark) calls,
// with durations as Long nanoseconds.
package app.time

object Duration {
    fun negate(d: Long): Long = when (d) { Long.MAX_VALUE -> Long.MIN_VALUE; Long.MIN_VALUE -> Long.MAX_VALUE; else -> -d }
    fun compare(a: Long, b: Long): Int = a.compareTo(b)
}

enum class DurationUnit { NANOSECONDS }
