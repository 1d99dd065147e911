package app.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A view group whose children hold resources: TaskRunnable#8 hands each child to
 * releaseViewVisitor before removing them all.
 */
open class ReleasableViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @JvmField val releaseViewVisitor: (View) -> Unit = {},
) : FrameLayout(context, attrs)
