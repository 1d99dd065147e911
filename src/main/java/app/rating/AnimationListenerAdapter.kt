/*
 * Empty AnimationListener base: subclasses may override start and end, while repeat is final.
 */
package app.rating

import android.view.animation.Animation

internal open class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit
    override fun onAnimationEnd(animation: Animation) = Unit
    final override fun onAnimationRepeat(animation: Animation) = Unit
}
