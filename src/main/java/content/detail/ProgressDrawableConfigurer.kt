/*
 * Gives a CircularProgressDrawable a one-color scheme of white, resolved through the fragment's
 * context, so the fragment must be attached when it runs.
 */
package content.detail

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import mini.tools.minecraftaddons.R

class ProgressDrawableConfigurer(private val fragment: ContentDetailFragment) : (CircularProgressDrawable) -> Unit {
    override fun invoke(drawable: CircularProgressDrawable) {
        val color = ContextCompat.getColor(fragment.requireContext(), R.color.white)
        drawable.setColorSchemeColors(color)
    }
}
