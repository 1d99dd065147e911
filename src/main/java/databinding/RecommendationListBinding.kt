package databinding

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import mini.moon.common.emptystate.EmptyStateView

/**
 * Views of fragment_recommendation_list: the list of recommended apps and the empty state shown
 * instead of it when the list is empty.
 */
class RecommendationListBinding(
    private val rootView: LinearLayout,
    val emptyStateView: EmptyStateView,
    val recycleViewRecommendedApp: RecyclerView,
) : ViewBinding {
    /**
     * Typed as LinearLayout, narrower than ViewBinding's View, so callers need no cast.
     */
    override fun getRoot(): LinearLayout = rootView
}
