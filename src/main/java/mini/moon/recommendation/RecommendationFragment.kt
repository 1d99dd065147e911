/*
 * Shows the recommended apps in a vertical list and switches to an empty-state view when there are
 * none. onCreateView inflates the layout and builds the binding by hand. onViewCreated then wires
 * the RecyclerView and observes the view model's apps, pushing each emitted list into the adapter.
 * onDestroyView clears the binding, so the binding is set only between onCreateView and
 * onDestroyView, and every binding!! relies on that window.
 */
package mini.moon.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import databinding.RecommendationListBinding

import mini.moon.common.emptystate.EmptyStateView

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.recommendation.RecommendedAppsViewModel
import ui.AnalyticsTracker2

class RecommendationFragment : Fragment() {

    /**
     * Built on first access through AdapterFactory, so one adapter per fragment instance is reused
     * across view recreations.
     */
    private val adapter: RecommendedAppAdapter by lazy(AdapterFactory)

    private val viewModel: RecommendedAppsViewModel by viewModel()

    private var binding: RecommendationListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = inflater.inflate(R.layout.fragment_recommendation_list, container, false)
        // Tracks the required view currently being looked up, so the error names the one that is missing
        var viewId = R.id.emptyStateView
        val emptyStateView: EmptyStateView? = inflated.findViewById(viewId)
        if (emptyStateView != null) {
            viewId = R.id.recycleViewRecommendedApp
            val recycleViewRecommendedApp = inflated.findViewById<RecyclerView>(viewId)
            if (recycleViewRecommendedApp != null) {
                // The cast assumes the layout root is a LinearLayout; any other root throws
                // ClassCastException.
                val rootView = inflated as LinearLayout
                binding = RecommendationListBinding(rootView, emptyStateView, recycleViewRecommendedApp)
                return rootView
            }
        }
        // Reached when either lookup returned null, and viewId then names the view that was
        // missing. For example, if only the list is absent, viewId is recycleViewRecommendedApp.
        val missingId = inflated.resources.getResourceName(viewId);
        throw NullPointerException("Missing required view with ID: ".plus(missingId));
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view hierarchy; any binding!! after
        // this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recycleViewRecommendedApp.also {
            it.adapter = adapter
            it.itemAnimator = DefaultItemAnimator()
            it.layoutManager = LinearLayoutManager(it.context)
        }
        viewModel.apps.also {
            // Observed with viewLifecycleOwner rather than the fragment, so updates follow the
            // view's lifetime, which is when binding is set.
            it.observe(viewLifecycleOwner, Observer { recommendedApps ->
                adapter.submitList(recommendedApps)
                binding!!.apply {
                    // Exactly one of the two views is visible: an empty list shows only the empty
                    // state, and a non-empty list shows only the list.
                    recycleViewRecommendedApp.visibility =
                        if (recommendedApps.isNotEmpty()) View.VISIBLE else View.GONE
                    emptyStateView.visibility =
                        if (recommendedApps.isEmpty()) View.VISIBLE else View.GONE
                }
            })
        }
        AnalyticsTracker2.logEvent(requireContext(), "osv_recommendation_applist_fragment", null)
    }

    companion object {
        const val defaultValue = 0
    }

    /**
     * Supplies the lazy initializer for adapter, using the vertical item layout instead of the
     * adapter's default.
     */
    private object AdapterFactory : () -> RecommendedAppAdapter {
        override fun invoke(): RecommendedAppAdapter {
            return RecommendedAppAdapter(R.layout.item_recommended_app_vertical)
        }
    }
}
