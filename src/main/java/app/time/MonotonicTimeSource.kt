/*
 * Measures nanoseconds elapsed since this object was first initialized.
 */
package app.time

object MonotonicTimeSource
{
    val startNanos: Long = System.nanoTime()

    fun elapsedNanos(): Long = System.nanoTime() - startNanos

    const val ZERO: Int = 0
}
