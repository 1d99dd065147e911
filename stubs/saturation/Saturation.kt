// Stand-in for the saturating Long arithmetic of a copy of kotlin.time that the tree calls
// (app.time.ValueTimeMark): durations are Long nanoseconds here.
package saturation

import app.time.DurationUnit

/** The infinite duration on the side of a saturated reading. */
fun infiniteDurationOf(reading: Long): Long = if (reading < 0) Long.MIN_VALUE else Long.MAX_VALUE

/** a - b in [unit], saturated to the infinite durations on overflow. */
fun saturatingDiff(a: Long, b: Long, unit: DurationUnit): Long {
    // Ignores unit, unlike kotlin.time, which converts.
    val d = a - b
    return if (((a xor d) and (b xor a)) < 0) infiniteDurationOf(a) else d
}
