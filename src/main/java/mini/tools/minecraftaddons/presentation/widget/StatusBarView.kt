/*
 * A spacer whose height always matches the status bar. It requests a fullscreen layout so the top
 * system inset is delivered to it, stores that inset, and measures to it.
 */
package mini.tools.minecraftaddons.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : View(
    context,
    attrs,
) {
    private var statusBarHeight = 0

    init {
        systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Remembered for onMeasure; it stays 0 until insets arrive.
        statusBarHeight = insets.systemWindowInsetTop
        // Consumes the insets so later views in the dispatch do not also pad for the status bar.
        return insets.consumeSystemWindowInsets()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height always follows the top system window inset
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), statusBarHeight)
    }
}
