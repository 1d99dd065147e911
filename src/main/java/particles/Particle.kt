/*
 * Holds one particle's state. Constructor values fix its texture, size range, shape, lifetime and
 * motion limits. The mutable fields start at rest: zero velocity and rotation, visible, size at
 * initialSize, alpha 255 and a constant small positive-y gravity vector.
 */
package particles

import particles.model.ParticleShape
import particles.model.Vector2

class Particle(
    val position: Vector2,
    val textureIndex: Int,
    val initialSize: Float,
    val endSize: Float,
    val shape: ParticleShape,
    var lifetimeMs: Long,
    val isFading: Boolean,
    val acceleration: Vector2,
    val minSpeed: Float,
    val maxSpeed: Float,
    val spinRate: Float,
    val damping: Float
) {
    val velocity = Vector2(0f, 0f)
    var rotation = 0f
    var rotationSpeed = 0f
    var visible = true
    var frameCount = 0
    var currentSize = initialSize
    val gravity = Vector2(0f, 0.02f)
    var alpha = 255
    var fps = 60f
}
