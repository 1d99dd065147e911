/*
 * Rises from 0 to 1 over the first half, then falls to -0.5; input 0.75 gives 0.25.
 */
package app.rating

import android.view.animation.Interpolator

// Pulse effect interpolator
internal class PulseInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return if (input < 0.5f) {
            input / 0.5f
        } else {
            1f + (input - 0.5f) / 0.5f * -1.5f
        }
    }
}
