/*
 * Helpers that create a primary-colored spinning progress drawable and convert dp to pixels.
 */
package app.ui.widget

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import mini.moon.common.R

fun Context.createLoadingIndicator(callback: ((CircularProgressDrawable) -> Unit)?): CircularProgressDrawable {
    return CircularProgressDrawable(this).apply {
        setStrokeWidth(5f)
        setCenterRadius(30f)
        setColorSchemeColors(ContextCompat.getColor(this@createLoadingIndicator, R.color.primary))
        // Runs before start, so the caller can adjust or attach the drawable before it animates.
        callback?.invoke(this)
        start()
    }
}

fun Context.dpToPx(dp: Float): Float {
    // Example: at density 2.0, 8 dp gives 16 px.
    return dp * resources.displayMetrics.density
}
