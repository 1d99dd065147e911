/*
 * Shows a toolbar screen that hosts the recommendation list as a child fragment and logs a view to
 * analytics on init. The view model is created lazily, on first read of viewModel, from a factory
 * built over this fragment's view model store. The toolbar's navigation button goes back and
 * blocks repeated taps for a short time.
 */
package moreapps

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ToolbarBaseBinding
import app.launch.BaseBindingFragment
import app.launch.NetworkViewModel
import com.appodeal.ads.adapters.bidmachine.f_2
import mini.moon.core.R
import mini.moon.recommendation.RecommendationFragment
import app.owner.ViewModelStoreOwnerHolder
import app.viewmodel.ViewModelProviderFactory
import ui.AnalyticsTracker2
import util.reenableAfter

class MoreAppsFragment : BaseBindingFragment<ToolbarBaseBinding, NetworkViewModel>() {
    override val layoutId: Int
        get() = R.layout.core_container_fragment
    /**
     * NONE mode skips synchronization, so the lazy value must be read from one thread only.
     */
    private val viewModelLazy: Lazy<NetworkViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        f_2.F(this, NetworkViewModel::class, {
            ViewModelProviderFactory(
                (this as ViewModelStoreOwner).viewModelStore,
                this as? ViewModelStoreOwnerHolder
            )
        }, null)
    }

    class ToolbarClickListener(
        toolbar: Toolbar,
        private val fragment: MoreAppsFragment
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Turning clicks off before navigating keeps a fast second tap from going back twice.
            // The lambda given to reenableAfter with 300L turns them back on.
            v.isClickable = false
            fragment.navigateBack()
            v.reenableAfter(300L) {
                v.isClickable = true
            }
        }
    }

    override val viewModel: NetworkViewModel
        get() = viewModelLazy.value
    override fun onInit() {
        // allowStateLoss lets the commit go through even after state is saved, but then the
        // transaction can be lost on restore.
        childFragmentManager.commit(allowStateLoss = true) {
            add(R.id.fragmentContainerView, RecommendationFragment())
        }
        // binding must be set by the time onInit runs, or the !! throws.
        binding!!.toolbar.apply {
            setNavigationOnClickListener(ToolbarClickListener(this, this@MoreAppsFragment))
        }
        // The same name is sent both as a screen view and as an event with no extra data.
        AnalyticsTracker2.trackView(requireContext(), "view_more_apps")
        AnalyticsTracker2.trackEvent(requireContext(), "view_more_apps", null)
    }
}
