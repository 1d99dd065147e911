package app.rating

import android.view.View
import android.view.animation.Animation

/**
 * SelectedStateAnimationListener
 *
 * Listener for animation to enable transition from the selected state to the unselected
 *
 * @param view the view inside, which animation will be applied
 */
internal class SelectedStateAnimationListener(
    private val view: View
) : AnimationListenerAdapter() {
    override fun onAnimationStart(animation: Animation) {
        // The view stays selected for the whole run of the animation.
        view.isSelected = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // Selection is cleared once the animation ends, returning the view to the unselected
        // state.
        view.isSelected = false
    }
}
