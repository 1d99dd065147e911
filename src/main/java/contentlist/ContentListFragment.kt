package contentlist

import addons.minecraft.pe.free.R
import androidx.recyclerview.widget.RecyclerView
import app.launch.BaseBindingFragment
import app.launch.NetworkViewModel
import app.premium.PremiumViewModel
import app.repo.RepoSettings
import app.ui.binding.ContentListFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.AnalyticsTracker2

/**
 * One content list: a category label, "New", "Premium", "Trending", "Search" (with QUERY),
 * "Favorites" or "Downloaded", given in the arguments under CATEGORY_ID.
 */
class ContentListFragment : BaseBindingFragment<ContentListFragmentBinding, NetworkViewModel>() {

    /**
     * requireArguments and !! throw when the screen opens without CATEGORY_ID, so every opener
     * must pass it.
     */
    private val contentType by lazy { requireArguments().getString(CATEGORY_ID)!! }
    /**
     * Null except for searches.
     */
    private val query by lazy { arguments?.getString(QUERY) }

    /**
     * The parameters are read only when the view model is first built; later argument changes are
     * not seen.
     */
    private val listViewModel by viewModel<ContentListViewModel> { parametersOf(contentType, query) }

    /** The premium state that ItemClickHandler reads. */
    val vm: PremiumViewModel by viewModel()

    private val remoteConfigRepo: RepoSettings by inject()

    override val viewModel: NetworkViewModel
        get() = listViewModel
    override val layoutId: Int
        get() = R.layout.content_list_fragment

    // The base adapter takes the row of the first ad (start_ad_position), then the rows between ads (ad_item_interval).
    private val adapter by lazy {
        ContentListAdapter(requireActivity(), remoteConfigRepo.pageSize, remoteConfigRepo.totalCount, false, ItemClickHandler(this))
    }

    override fun onInit() {
        // A search shows its query as the title, other lists their type.
        binding.toolbar.title = query ?: contentType
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.rcvItems.adapter = adapter
        // Favorites and Downloaded follow one stream; the other lists ask for the next page at the end.
        if (contentType != "Favorites" && contentType != "Downloaded") {
            binding.rcvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only at the bottom and with no load running, so repeated scroll events at
                    // the bottom do not ask for the same page twice.
                    if (!recyclerView.canScrollVertically(1) && listViewModel.loadingState.value != true)
                        listViewModel.fetchContentList()
                }
            })
        }
        binding.emptyStateView.title = getString(R.string.content_list_empty)
        binding.adView.showAd("native_bottom_list", "banner_list", true)
        AnalyticsTracker2.logEvent(requireContext(), "view_content_list", hashMapOf("type" to contentType))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        listViewModel.contentList.observe(viewLifecycleOwner) {
            // Ads are mixed in on each submit; the empty check reads the content list itself, so
            // ad rows never hide the empty state.
            adapter.submitWithAds(it)
            binding.emptyStateView.visibility = if (it.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        }
    }

    // The list shimmers while a page loads instead of showing the loading dialog; hidden, the
    // shimmer no longer veils the rows.
    override fun showLoading() = binding.shimmerFrameLayout.showShimmer(true)

    /**
     * Hiding the shimmer leaves the rows and the empty state as the list observer set them.
     */
    override fun hideLoading() = binding.shimmerFrameLayout.hideShimmer()

    companion object {
        const val CATEGORY_ID = "arg_category_id"
        const val QUERY = "arg_query"
    }
}
