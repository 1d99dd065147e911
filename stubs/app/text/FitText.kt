// Stand-in for the auto-fitting text view of a UI library that the tree's copy of its pre-draw step
// (app.listeners.PreDrawLineLimiter) names: the text view and the fitter that holds it.
package app.text

import android.content.Context
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

class FitTextView(context: Context) : AppCompatTextView(context)

class MaxLinesFitter(val textView: FitTextView) {
    var isEnabled: Boolean = true
    var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
}
