// Stand-in for the model of a particle library that the tree's copy of its particles (particles.*)
// names: konfetti's vector (served) and a particle's shape.
package particles.model

typealias Vector2 = nl.dionsegijn.konfetti.core.models.Vector

typealias ParticleShape = nl.dionsegijn.konfetti.core.models.Shape
