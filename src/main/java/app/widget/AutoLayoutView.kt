package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A container whose layout TaskRunnable#10 requests again once the current pass is over. */
open class AutoLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
