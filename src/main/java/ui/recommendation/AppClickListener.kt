/*
 * Runs a recommended-app click by its type code: type 0 treats the holder as an AppItemViewHolder
 * and opens the app, and any other value treats it as a RecommendedAppAdapter.AppViewHolder and
 * calls onItemClick.
 */
package ui.recommendation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mini.moon.recommendation.ItemRecommendedApp
import mini.moon.recommendation.RecommendedAppAdapter

class AppClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val app: ItemRecommendedApp,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Each cast assumes the caller matched the type code to the holder; a mismatch throws
        // ClassCastException when clicked.
        when (type) {
            0 -> (holder as AppItemViewHolder).openApp(app)
            else -> (holder as RecommendedAppAdapter.AppViewHolder).onItemClick(app)
        }
    }
}
