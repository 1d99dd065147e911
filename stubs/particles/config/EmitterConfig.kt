// Stand-in for the emitter settings of a particle library that particles.ParticleEmitter reads:
// where particles spawn, and a spread around a base value.
package particles.config

sealed class EmitterConfig {
    data class Point(val x: Float, val y: Float) : EmitterConfig()

    /** A point at fractions of the emitter's rectangle. */
    data class EmitterSpread(val widthFraction: Double, val heightFraction: Double) : EmitterConfig()

    /** Anywhere between two points. */
    data class PointRange(val from: EmitterConfig, val to: EmitterConfig) : EmitterConfig()
}

class OffsetConfig(val enabled: Boolean, val base: Float, val factor: Float)
