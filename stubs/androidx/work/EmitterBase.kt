// Stand-in for an emitter base class of a particle library (R8 bucket under androidx.work, not
// WorkManager) that particles.ParticleEmitter extends.
package androidx.work

abstract class EmitterBase
