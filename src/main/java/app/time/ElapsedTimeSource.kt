/*
 * Supplies an elapsed time as a Long through elapsedNow.
 */
package app.time

interface ElapsedTimeSource
{
    fun elapsedNow(): Long
}
