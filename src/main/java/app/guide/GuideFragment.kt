/*
 * Shows the guide screen: a toolbar with back navigation, a recycler of guide steps mixed with
 * native ads, and a bottom ad view. The step list comes from GuideViewModel's helpItems LiveData
 * and is pushed into the adapter. The adapter spaces its ads by an interval read from the settings
 * repository.
 */
package app.guide

import addons.minecraft.pe.free.R
import app.launch.BaseBindingFragment
import app.launch.NetworkViewModel
import app.ui.binding.AdListBinding
import homeui.GuideUiModel as StepModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.AnalyticsTracker2
import util.reenableAfter

class GuideFragment : BaseBindingFragment<AdListBinding, NetworkViewModel>() {

    private val configViewModel by viewModel<GuideViewModel>()

    override val viewModel: NetworkViewModel
        get() = configViewModel
    override val layoutId: Int
        get() = R.layout.guide_fragment

    /**
     * Lazy, so requireActivity and the view model are reached only once the fragment is attached.
     * The ad interval is the repository's totalCount and the first ad offset is 0.
     */
    private val adapter by lazy {
        val didYouKnow = configViewModel.remoteConfigRepo.totalCount

        GuideAdAdapter(
            requireActivity(),
            "native_guide",
            StepModel.GuideDiffCallback(),
            0,
            didYouKnow,
            null
        )
    }

    override fun onInit() {
        binding.let { binding ->
            binding as AdListBinding

            // The button is disabled before navigating and re-enabled after 300 ms, so a quick
            // second tap cannot run navigateBack twice.
            binding.toolbar.setNavigationOnClickListener {
                it.isClickable = false
                navigateBack()

                it.reenableAfter(300L) {
                    it?.isClickable = true
                }
            }

            binding.rcvItems.adapter = adapter
            binding.adView.showAd("native_bottom_guide", "banner_guide", true)
        }

        AnalyticsTracker2.run {
            trackView(requireContext(), "view_guide")
            trackEvent(requireContext(), "view_guide", null)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Tied to the view lifecycle, so list updates stop reaching the adapter once the
        // fragment's view is destroyed.
        configViewModel.helpItems.observe(viewLifecycleOwner) {
            adapter.submitWithAds(it)
        }
    }
}
