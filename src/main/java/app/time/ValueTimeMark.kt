/*
 * Wraps a nanosecond reading on the MonotonicTimeSource scale as a comparable time mark,
 * supporting subtraction and elapsed time since the reading. Readings of Long.MIN_VALUE or
 * Long.MAX_VALUE count as infinite and are handled before the saturating subtraction.
 */
package app.time

import saturation.infiniteDurationOf
import saturation.saturatingDiff

internal class ValueTimeMark(val reading: Long) : TimeMark
{
    infix fun minus(other: TimeMark): Long
    {
        // Marks of any other TimeMark type throw, so compareTo fails the same way.
        if (other !is ValueTimeMark) {
            throw IllegalArgumentException(
                "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
            )
        }
        val otherReading = other.reading
        // A reading of Long.MIN_VALUE or Long.MAX_VALUE is saturated (infinitely far away)
        return if (((otherReading - 1) or 1L) == Long.MAX_VALUE) {
            // Two equal infinite marks differ by zero; otherwise the result is the other mark's
            // infinite duration with its sign flipped.
            if (reading == otherReading) 0L else Duration.negate(infiniteDurationOf(otherReading))
        } else if (((reading - 1) or 1L) == Long.MAX_VALUE) {
            infiniteDurationOf(reading)
        } else saturatingDiff(reading, otherReading, DurationUnit.NANOSECONDS)
    }

    override fun compareTo(other: TimeMark): Int = Duration.compare(minus(other), 0L)

    override fun elapsedNow(): Long = elapsedSince(reading)

    override fun equals(other: Any?): Boolean = other is ValueTimeMark && reading == other.reading

    override fun hashCode(): Int = reading.hashCode()

    override fun toString(): String = "ValueTimeMark(reading=$reading)"

    companion object
    {
        fun elapsedSince(startedAt: Long): Long
        {
            // Now minus the start gives the elapsed time, clamped by saturatingDiff.
            val now = MonotonicTimeSource.elapsedNanos()
            // A saturated start lies infinitely far away
            return if (((startedAt - 1) or 1L) == Long.MAX_VALUE) {
                Duration.negate(infiniteDurationOf(startedAt))
            } else saturatingDiff(now, startedAt, DurationUnit.NANOSECONDS)
        }
    }
}
