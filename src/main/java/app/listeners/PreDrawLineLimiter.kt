/*
 * For type 0 this pre-draw listener defers to j3_2.a. Otherwise it lowers a FitTextView's maxLines
 * until the last kept line fits inside the padded height. Each pass that changes maxLines returns
 * false, which cancels that frame so the view lays out again with the new limit. Once the fitted
 * count equals maxLines, the listener removes itself and lets drawing go ahead.
 */
package app.listeners

import android.view.ViewTreeObserver
import app.text.FitTextView
import app.text.MaxLinesFitter
import com.inmobi.media.j3_2
import kotlin.math.max
import kotlin.math.min

class PreDrawLineLimiter(
    @JvmField val target: Any,
    @JvmField val type: Int,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (type == 0) {
            return j3_2.a(target as j3_2)
        }

        val observer: MaxLinesFitter = target as MaxLinesFitter
        if (!observer.isEnabled) {
            return true
        }

        val textView: FitTextView = observer.textView
        val layout = textView.layout ?: return true

        // The starting count is capped by the height; for example, height 100 and lineHeight 30
        // allow at most 100/30+1 = 4 lines.
        var currentLines: Int =
            min(a = layout.lineCount, b = textView.height / textView.lineHeight + 1)

        // Drop trailing lines whose bottom goes past the visible text area
        while (currentLines > 0 &&
            layout.getLineBottom(currentLines - 1) -
            (textView.height - textView.paddingTop - textView.paddingBottom) > 3
        ) {
            // A line may overshoot the area by up to 3 px and still be kept.
            --currentLines
        }

        // Clamped at 0 so that maxLines is never set negative.
        return when (val maxLineCount: Int = max(a = 0, b = currentLines)) {
            textView.maxLines -> {
                observer.preDrawListener?.let { onPreDrawListener ->
                    textView.viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
                    observer.preDrawListener = null
                }
                true
            }

            else -> {
                textView.maxLines = maxLineCount
                false
            }
        }
    }
}
