/*
 * Holds an emitter's mutable elapsed time and spawn accumulator, both starting at zero.
 */
package particles

class ParticleTiming {
    var elapsedTime = 0L
    var spawnAccumulator = 0f
}
