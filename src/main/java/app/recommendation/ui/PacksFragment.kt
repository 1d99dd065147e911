/*
 * Shows packs in a two-column grid and routes each tap by the pack's kind. Ad items open the
 * store, advanced packs go through a rewarded-ad dialog, premium packs go through a coin checkout,
 * and other packs show a full-screen ad before opening the content list. The list comes from
 * packsViewModel.packsLiveData, and refresh() rebuilds it through PackListBuilder after a reward
 * is saved to preferences. The fragment also acts as a PremiumScreen by exposing its view models
 * and resolving its host on demand.
 */
package app.recommendation.ui

import addons.minecraft.pe.free.R
import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.billing.ui.BillingViewModel
import app.billing.subscription.PremiumScreen
import app.billing.subscription.PremiumViewModel
import app.coin.main.MiniCoinMainViewModel
import app.config.AdConfigManager
import app.launch.AlertDialogHost
import app.launch.BaseBindingFragment
import app.launch.NetworkViewModel
import app.reward.callbacks.CallbackRouter
import mini.moon.ads.rewarded.model.MiniRewardResult
import preferences.AppPreferences
import reward.RewardResultCode
import app.repo.RepoSettings
import app.screen.ScreenHost
import app.ui.binding.ItemsScreenBinding
import coin.checkout.CoinCheckoutLauncher
import contentlist.ContentListFragment
import core.data.repo.MarketingRepo
import homeui.CategoryUiModel
import mini.moon.ads.AdManager
import mini.moon.core.presentation.ui.common.IntentActivity
import mini.moon.core.presentation.model.coin.MiniCoinCheckoutRequest
import mini.moon.ads.rewarded.model.MiniRewardRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import reward.RewardDialogHelper
import store.StoreLauncher
import ui.AnalyticsTracker2
import util.reenableAfter

/**
 * The fragment overrides refresh() itself, so the PremiumScreen default has to be reached through
 * super<PremiumScreen>.refresh(). That call does not rebuild the pack list.
 */
class PacksFragment : BaseBindingFragment<ItemsScreenBinding, NetworkViewModel>(), PremiumScreen {

    private val config: RepoSettings by inject()
    private val userState: MarketingRepo by inject()
    private val purchaseManager: BillingViewModel by viewModel()
    private val coins: MiniCoinMainViewModel by viewModel()
    private val packsViewModel: PacksViewModel by viewModel()

    /**
     * Set on an advanced or premium tap and read later in rewardLauncher to know which pack to
     * mark as done. It is never cleared, so a later result applies to the last pack tapped.
     */
    var selectedCategory: CategoryUiModel? = null

    /** Where an unlocked pack is remembered (pref_is_done_<kind>_pack_<id>), as PackListBuilder reads it. */
    val keyValueStore: Lazy<AppPreferences> = inject()

    /**
     * Lazy because requireActivity() and requireContext() throw until the fragment is attached.
     * With "native_packs" on, the collapsed list holds one item fewer (an ad_item_interval of 6
     * gives 5), otherwise start_ad_position.
     */
    private val adapter: RecommendedAppsAdapter by lazy {
        RecommendedAppsAdapter(
            activity = requireActivity(),
            collapsedSize = if (AdConfigManager.getInstance(requireContext()).isFeatureEnabled("native_packs")) config.totalCount.minus(
                1
            ) else config.pageSize,
            expandedSize = config.totalCount, onItemClick = ::onItemClick)
    }

    /**
     * The flags are tested in the order isAd, isAdvanced, isPremium. A category with several flags
     * set is handled only by the first one that matches.
     */
    private fun onItemClick(category: CategoryUiModel) {
        val categoryId = category.id
        if (category.isAd) {
            StoreLauncher.openApp(requireContext(), categoryId)
        } else if (category.isAdvanced) {
            // Stored before the dialog opens, because the reward result arrives later in a
            // separate callback.
            selectedCategory = category
            RewardDialogHelper.show(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                lifecycleOwner = viewLifecycleOwner,
                request = MiniRewardRequest(
                    featureKey = "advanced_pack",
                    adUnitKey = "reward_advanced_feature",
                    title = getString(mini.moon.common.R.string.advanced_feature_dialog_title),
                    message = getString(mini.moon.common.R.string.advanced_feature_dialog_message),
                    isEnabledRemoveAds = vm.premiumStatus.value != true,
                ),
                rewardLauncher = rewardLauncher,
                onAdUnlocked = { super<PremiumScreen>.refresh() },
            )
        } else if (category.isPremium) {
            selectedCategory = category
            // The coin price is read from config.connectTimeout.
            val coinCost = config.connectTimeout
            CoinCheckoutLauncher.launchCheckout(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                lifecycleOwner = viewLifecycleOwner,
                checkoutRequest = MiniCoinCheckoutRequest(
                    featureKey = "premium_pack",
                    suggestionTitle = getString(R.string.premium_pack_title),
                    suggestionMessage = getString(R.string.premium_pack_message),
                    checkoutMessage = getString(
                        if (coinCost > 1) {
                            mini.moon.core.R.string.common_coin_checkout_message_plural
                        } else {
                            mini.moon.core.R.string.common_coin_checkout_message_singular
                        },
                        coinCost,
                    ),
                    anotherActionText = if (vm.premiumStatus.value == true) {
                        getString(mini.moon.iapv4.R.string.common_upgrade)
                    } else {
                        null
                    },
                    amount = coinCost,
                ),
                checkoutLauncher = checkoutLauncher,
                onNotEnoughCoins = {
                    if (vm.premiumStatus.value == true) {
                        super<PremiumScreen>.refresh()
                    } else {
                        AlertDialogHost.DialogHelper.showErrorDialog(
                            this, getString(R.string.buy_content_error_message),
                        )
                    }
                },
            )
        } else {
            // Plain packs open only from the ad callback. The click is logged right away, without
            // waiting for the ad.
            val activity = requireActivity()
            AdManager.getInstance(activity).showFullScreenWithCallback(
                activity,
                { navigateToPack(category) },
                "full_list",
                false
            )
            AnalyticsTracker2.logEvent(
                requireContext(), "click_pack_item", hashMapOf("id" to categoryId)
            )
        }
    }

    companion object {
        private const val ZERO_VALUE: Int = 0
    }

    /**
     * The base class receives packsViewModel as its NetworkViewModel, so both refer to the same
     * instance.
     */
    override val viewModel: NetworkViewModel
        get() = packsViewModel

    override val presenter: BillingViewModel
        get() = purchaseManager

    val coinViewModel: MiniCoinMainViewModel
        get() = coins

    /**
     * Both menuItem and rootView are null for this screen.
     */
    override val menuItem: MenuItem? = null

    override val rootView: View? = null

    override val vm: PremiumViewModel by viewModel()

    /**
     * These three host values are resolved on every access, not cached.
     */
    override val hostActivity: Activity?
        get() = ScreenHost.ScreenHostResolver.resolveActivity(this)

    override val hostFragmentManager: FragmentManager?
        get() = ScreenHost.ScreenHostResolver.resolveFragmentManager(this)

    override val lifecycleOwner: LifecycleOwner?
        get() = ScreenHost.ScreenHostResolver.resolveLifecycleOwner(this)

    // The packs screen has no "remove ads" view to dismiss.
    override fun dismiss() {}

    /** Opens the pack's content list; the list reads the pack by its category label. */
    private fun navigateToPack(category: CategoryUiModel) {
        // Does nothing if the fragment has lost its context by the time the ad callback runs.
        context?.let {
            startActivity(
                IntentActivity.IntentBuilder.createIntent(
                    it,
                    ContentListFragment::class.java,
                    bundleOf(ContentListFragment.CATEGORY_ID to category.name)
                )!!
            )
        }
    }

    override val layoutId: Int
        get() = R.layout.packs_fragment

    override fun observeViewModel() {
        super.observeViewModel()
        // The observer is tied to the view lifecycle. LiveData delivers the current value on
        // subscribe, so the list built in the ViewModel constructor appears at once.
        packsViewModel.packsLiveData.observe(viewLifecycleOwner) { list ->
            when {
                // The list is compact (no ad or app rows) only when it is shorter than
                // required_item_number_for_native_ads. With a minimum of 4, three items are compact
                // and four are full.
                list.size < config.maxRetries -> adapter.setItems(list)
                else -> adapter.submitWithAds(list)
            }
        }
        // Runs after the packs observer is attached.
        bindObservers()
    }

    override fun onInit() {
        with(binding) {
            // The clicked view is disabled for 300 ms so that repeated taps don't navigate back
            // more than once.
            toolbar.setNavigationOnClickListener { reenable ->
                reenable.isClickable = false
                navigateBack()
                reenable.reenableAfter(300L) { it?.isClickable = true }
            }
            recyclerView.layoutManager =
                GridLayoutManager(context, 2)
                    .apply {
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            // View types 1 and 101 take the whole row
                            override fun getSpanSize(position: Int): Int {
                                return when (adapter.getItemViewType(position)) {
                                    // In the two-column grid, a span of 2 fills the whole row.
                                    // Every other view type takes half a row.
                                    1, 101 -> 2
                                    else -> 1
                                }
                            }
                        }
                    }
            // The first access creates the lazy adapter, and the fragment is attached by this
            // point.
            recyclerView.adapter = adapter
            binding.bannerAd.showAd(
                "native_bottom_packs",
                "banner_packs",
                true
            )
            // Uses the same "native_packs" flag that shortens collapsedSize, so the separate
            // native card appears only when the list holds one item fewer.
            binding.cardView.visibility =
                if (AdConfigManager.getInstance(requireContext())
                        .isFeatureEnabled("native_packs")
                ) View.VISIBLE else View.GONE
            val activity = requireActivity()
            AdManager.getInstance(activity).showNative(activity, "native_packs", binding.nativeAdView, true)
        }

        // Runs on every onInit. It shows the "full_list" ad, loads the two list natives, calls
        // showRewarded for the advanced-pack unit and logs the screen view.
        with(AdManager.getInstance(requireContext())) {
            showFullScreen(requireActivity(), "full_list")
            loadNativeWithTimeout(requireActivity(), "native_list")
            loadNativeWithTimeout(requireActivity(), "native_bottom_list")
            showRewarded(requireActivity(), "reward_advanced_feature")
            AnalyticsTracker2.logScreen(requireContext(), "view_packs")
            AnalyticsTracker2.logEvent(requireContext(), "view_packs", null)
        }

    }

    /**
     * Rebuilds synchronously and assigns through setValue, which must run on the main thread. This
     * fires the observer in observeViewModel.
     */
    override fun refresh() {
        packsViewModel.packsLiveData.value = packsViewModel.packUiModelMapper.buildPackList()
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being constructed, before it is started, as the Activity Result API requires.
     */
    private val rewardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A watched ad unlocks the advanced pack that was tapped.
        val result = it.data?.getParcelableExtra<MiniRewardResult>("arg_reward_result")
        // A preference is written only when a category is selected and the status is REWARD_ADDED.
        // A cancelled or failed result stores nothing.
        selectedCategory?.takeIf { result?.status == RewardResultCode.REWARD_ADDED }?.let { pack ->
            keyValueStore.value.putBoolean("pref_is_done_advanced_pack_${pack.id}", true)
            refresh()
        }
        // Runs on every result, rewarded or not.
        super<PremiumScreen>.refresh()
    }

    /**
     * Checkout results are handled by CallbackRouter, built with this fragment and 0.
     */
    private val checkoutLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this, 0))

}
