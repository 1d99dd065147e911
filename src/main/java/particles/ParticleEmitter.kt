/*
 * Resolves where an emitter spawns particles and draws random offsets for its settings, all from
 * one shared Random. A spawn description is either a fixed point, fractions of a Rect's size, or a
 * range between two such descriptions. A range is resolved by recursion into a concrete Point.
 */
package particles

import android.graphics.Rect
import androidx.work.EmitterBase
import java.util.Random
import particles.config.EmitterConfig
import particles.config.OffsetConfig

class ParticleEmitter(
    val emitterConfig: ParticleTiming,
    val emitterScale: Float
) : EmitterBase() {

    var lastX = 0f
    var lastY = 0f
    val random = Random()

    /**
     * Maps a uniform t in [-1, 1) to base + factor * base * t; for example, base 10 with factor
     * 0.5 gives values from 5 up to just under 15. Disabled configs give 0.
     */
    fun randomOffset(spread: OffsetConfig): Float {
        if (!spread.enabled) return 0f
        val t = random.nextFloat() * 2f - 1f
        return spread.factor * spread.base * t + spread.base
    }

    /**
     * Fractions scale the Rect's width and height, not its left and top, so 0.5 and 0.25 on a
     * 200x100 rect give (100, 25). A null spawn or any other subtype throws
     * NoWhenBranchMatchedException.
     */
    fun resolveSpawnPoint(spawn: EmitterConfig?, rect: Rect): EmitterConfig.Point = when (spawn) {
        is EmitterConfig.Point ->
            EmitterConfig.Point(spawn.x, spawn.y)
        is EmitterConfig.EmitterSpread ->
            // Position given as fractions of the rect's width and height
            spawn.widthFraction
                .let { w -> rect.width() * w.toFloat() }
                .let { width ->
                    spawn.heightFraction
                        .let { h ->
                            rect.height() * h.toFloat()
                        }
                        .let { height ->
                            EmitterConfig.Point(width, height)
                        }
                }
        is EmitterConfig.PointRange -> {
            // Random point between the two resolved range ends
            val a = resolveSpawnPoint(spawn.from, rect)

            // Each end may itself be a spread or a range. x and y use separate random draws, so
            // the result can fall anywhere in the box spanned by a and b.
            val b = resolveSpawnPoint(spawn.to, rect)

            EmitterConfig.Point(
                a.x + (b.x - a.x) * random.nextFloat(),
                a.y + (b.y - a.y) * random.nextFloat()
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }

}
