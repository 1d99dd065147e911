/*
 * Drives the home screen: two lazily built adapters are attached to the binding's recycler views
 * and filled from the view model's contentModels and menuItems live data. onInit sets up the
 * toolbar, bottom navigation, search box, coin balance and ad slots, and observeViewModel pushes
 * data into the adapters. Ads go through the shared AdManager and AdConfigManager singletons, each
 * created on first use when absent. Several clicks run their real action only through a
 * full-screen ad callback. The PremiumScreen members give the premium flow its view models, the
 * toolbar's premium item and the host lookups.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import app.config.AdConfigManager
import app.listeners.TaskRunnable
import app.repo.RepoSettings
import androidx.activity.result.contract.ActivityResultContracts
import app.dispatch2.ListenerAdapter
import app.launch.BaseBindingFragment
import app.ui.binding.MainBinding
import com.applovin.impl.rx
import core.data.repo.AppConfig
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.billing.subscription.PremiumScreen
import app.billing.subscription.PremiumViewModel
import app.billing.ui.BillingViewModel
import app.screen.ScreenHost
import org.koin.android.ext.android.inject
import app.view.setSingleClickListener
import contentlist.ContentListAdapter
import mini.moon.ads.AdManager
import mini.moon.common.edittext.CommonEditTextActivity
import mini.moon.core.presentation.ui.coin.main.MiniCoinMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.AnalyticsTracker

class HomeFragment : BaseBindingFragment<MainBinding, HomeViewModel>(), PremiumScreen {

    /**
     * Resolved by Koin's viewModel delegate and returned by the overridden viewModel property, so
     * the base class and the binding use this same instance.
     */
    private val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Built on first access, which must come after the fragment is attached because it calls
     * requireActivity; its two numeric arguments come from the view model's remoteConfigRepo.
     */
    private val listAdapter: ContentListAdapter by lazy {
        ContentListAdapter(
            requireActivity(),
            viewModel.remoteConfigRepo.readTimeout,
            viewModel.remoteConfigRepo.versionCode,
            false,
            OnContentClickReference(this)
        )
    }
    internal val appConfig: AppConfig by inject()
    private val settingsRepository: RepoSettings by inject()
    /**
     * Follows the same lazy rule as listAdapter; its page size and total count come from the
     * injected settings repository.
     */
    private val searchAdapter: RecommendedAppsAdapter by lazy {
        RecommendedAppsAdapter(
            requireActivity(),
            settingsRepository.pageSize,
            settingsRepository.totalCount,
            MenuClickFunction(
                this
            )
        )
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the AndroidX result API requires before the fragment is created;
     * openSearchInput launches through it and results go to the ListenerAdapter.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ListenerAdapter(
                this,
                26
            )
        )

    override fun observeViewModel() {
        // The base fragment's observers are registered before this fragment's, and the premium
        // observers after them.
        super<BaseBindingFragment>.observeViewModel()
        this.viewModel.contentModels.observe(this.viewLifecycleOwner) { list ->
            listAdapter.setItems(list!!)

            val model = list.firstOrNull()
            // The shimmer stops only when real content arrives: an empty list or a placeholder
            // first item leaves it running.
            if (model != null && !model.isPlaceholder) {
                this.binding.shimmerLayout.hideShimmer()
            }
        }
        this.viewModel.menuItems.observe(this.viewLifecycleOwner) { list ->
            searchAdapter.submitWithAds(list!!)
        }
        bindObservers()
    }

    fun startShimmer() {
        binding!!.shimmerLayout.startShimmer()
    }

    override val layoutId: Int
        get() = addons.minecraft.pe.free.R.layout.home_fragment

    override fun onViewReady() {
        binding.setViewModel(viewModel)
    }

    override val viewModel: HomeViewModel
        get() = homeViewModel

    override fun refresh() {}

    override fun onInit() {
        val toolbar = binding!!.toolbar
        // The menu must be inflated here before menuItem can find actionPremium; until then that
        // lookup returns null.
        toolbar.inflateMenu(addons.minecraft.pe.free.R.menu.menu_home)
        toolbar.setOnMenuItemClickListener { item ->
            // The premium item opens the paywall.
            if (item.itemId == addons.minecraft.pe.free.R.id.actionPremium) vm.startPaywallFlow()
            true
        }
        toolbar.setNavigationOnClickListener(UtilityClickListener(toolbar, this))
        val bottomNav = binding!!.bottomNavigation
        bottomNav.setOnItemSelectedListener(rx(15, this, bottomNav))

        // Both adapters are attached during toolbar setup, before the observers in observeViewModel
        // push data into them.
        binding!!.recyclerView.setAdapter(searchAdapter)
        binding!!.secondaryRecyclerView.setAdapter(listAdapter)

        // The see-all action runs through the full-screen ad callback on the "full_packs"
        // placement, and the click is logged right after the ad call returns rather than after the
        // ad closes.
        binding.subtitle.setSingleClickListener {
            val activity = requireActivity()
            val action = TaskRunnable(this@HomeFragment, 19)
            // Creates the shared AdManager on first use, so every later lookup in this class gets
            // the same instance.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            val ads = AdManager.instance!!
            ads.showFullScreenWithCallback(activity, action, "full_packs", false)
            val context = requireContext()
            if (context != null) {
                val analytics = AnalyticsTracker.from(context)
                val bundle = Bundle()
                analytics.tracker().logEvent(bundle, "click_see_all_trending_list")
            }
        }
        binding!!.edtSearchInput.setSingleClickListener(SearchInputClickAction(this))
        binding.image.setSingleClickListener(SearchButtonClickAction(this))
        binding.switchView.setOnCheckedChangeListener(HideUnsupportedListener(this))
        // Opens the coin screen first, then records a show on the shared AdConfigManager and logs
        // the click.
        binding!!.coinBalanceView.setSingleClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, MiniCoinMainActivity::class.java))
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = AdConfigManager(context)
            }
            val adConfig = AdConfigManager.instance!!
            adConfig.recordShow()
            val context1 = requireContext()
            if (context1 != null) {
                val analytics = AnalyticsTracker.from(context1)
                val bundle = Bundle()
                analytics.tracker().logEvent(bundle, "click_coin_balance")
            }
        }
        binding.bottomAdView.showAd("native_bottom_home", "banner_home", false)

        val cvNativeAd = binding.cardView
        val context = requireContext()
        if (AdConfigManager.instance == null) {
            AdConfigManager.instance = AdConfigManager(context)
        }
        val adConfig = AdConfigManager.instance!!
        // The card is hidden when "native_home" is disabled, but the native ad below is still
        // requested into nativeAdView in either case.
        cvNativeAd.visibility = if (adConfig.isAdEnabled("native_home")) View.VISIBLE else View.GONE

        val activity = requireActivity()
        val nativeAdView = binding!!.nativeAdView
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }
        val ads = AdManager.instance!!
        ads.showNative(activity, "native_home", nativeAdView, false)

        // Preload the interstitial and native placements
        val context1 = requireContext()
        // These placement names must match the ones the handlers use: "full_packs" for the
        // subtitle click and "full_list" for onSearchSubmitted, so those ads are loaded before the
        // user taps.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context1)
        }
        val preloader = AdManager.instance!!
        preloader.showFullScreen(requireActivity(), "full_list")
        preloader.showFullScreen(requireActivity(), "full_packs")
        preloader.showFullScreen(requireActivity(), "full_detail")
        preloader.showFullScreen(requireActivity(), "full_back_custom")
        preloader.showFullScreen(requireActivity(), "full_utility")
        preloader.loadNativeWithTimeout(requireActivity(), "native_list")
        preloader.loadNativeWithTimeout(requireActivity(), "native_packs")
        preloader.loadNativeWithTimeout(requireActivity(), "native_detail")
        preloader.loadNativeWithTimeout(requireActivity(), "native_bottom_list")
        preloader.loadNativeWithTimeout(requireActivity(), "native_bottom_packs")
        preloader.loadNativeWithTimeout(requireActivity(), "native_bottom_detail")
    }

    companion object {
        @JvmStatic
        fun openSearchInput(fragment: HomeFragment) {
            val context = fragment.requireContext()
            val text = fragment.binding!!.edtSearchInput.text
            val launcher = fragment.activityResultLauncher
            val intent = Intent(
                context,
                CommonEditTextActivity::class.java
            )
            if (text != null) {
                intent.putExtra("arg_input", text)
            }
            launcher.launch(intent)
        }
    }

    /**
     * Trims the search text and continues only if something remains: "  lava  " becomes "lava" and
     * is handed to the search action, which runs through the "full_list" ad callback. Null or
     * blank text does nothing.
     */
    fun onSearchSubmitted() {
        binding!!.edtSearchInput.text
            ?.trim()
            ?.toString()
            ?.takeIf { it.isNotEmpty() }
            ?.let { query ->
                val activity = requireActivity()
                val searchAction = io.bidmachine.media3.exoplayer.audio.b_2(11, this, query)
                if (AdManager.instance == null) {
                    AdManager.instance = AdManager(activity)
                }
                val ads = AdManager.instance!!
                ads.showFullScreenWithCallback(activity, searchAction, "full_list", false)
            }
    }

    /**
     * The premium view models are resolved through Koin's viewModel delegate, like homeViewModel.
     */
    override val presenter: BillingViewModel by viewModel()

    override val vm: PremiumViewModel by viewModel()

    // The home screen has no "remove ads" view.
    override val rootView: View?
        get() = null

    /**
     * Reads the premium item from the toolbar menu inflated in onInit; findItem gives null if the
     * item is absent.
     */
    override val menuItem: android.view.MenuItem?
        get() = binding.toolbar.menu.findItem(addons.minecraft.pe.free.R.id.actionPremium)

    /**
     * The host activity, fragment manager and lifecycle owner are all resolved through
     * ScreenHostResolver from this fragment.
     */
    override val hostActivity: android.app.Activity?
        get() = ScreenHost.ScreenHostResolver.resolveActivity(this)

    override val hostFragmentManager: FragmentManager?
        get() = ScreenHost.ScreenHostResolver.resolveFragmentManager(this)

    override val lifecycleOwner: LifecycleOwner?
        get() = ScreenHost.ScreenHostResolver.resolveLifecycleOwner(this)

    /**
     * Left empty, so a dismiss request from the premium flow has no effect on this screen.
     */
    override fun dismiss() {}

    /**
     * Stops the loading shimmer that startShimmer begins.
     */
    fun hideShimmer() {
        binding.shimmerLayout.hideShimmer()
    }
}
