package widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps [spacing] pixels around each item of a list or grid (half on each side of an item, so two
 * neighbours are [spacing] apart).
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // An odd spacing loses a pixel: 9 gives 4 per side, so items end up 8 apart, and the outer
        // edges get 4.
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }
}
