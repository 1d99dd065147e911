package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.l_2
import adapter.AppListAdapter
import app.config.AdConfigManager
import app.listeners.TaskRunnable
import app.repo.SettingsRepository
import app.ui.binding.MainBinding
import base.BaseBindingFragment
import callback.ResultCallback
import com.applovin.impl.rx
import config.AppConfig
import content.ContentHost
import content.ContentViewModel
import contract.StartForResultContract
import di.ScopeProvider
import extensions.setSingleClickListener
import mini.moon.ads.AdManager
import mini.moon.common.edittext.CommonEditTextActivity
import mini.moon.core.presentation.ui.coin.main.MiniCoinMainActivity
import nativead.NativeAdProvider
import savedstate.ViewModelStoreOwnerHolder
import viewmodel.ViewModelProviderFactory

class HomeFragment : BaseBindingFragment<MainBinding, HomeViewModel>(), ContentHost {

    /**
     * Not thread-safe lazy, so it must only be read on the main thread, as the lifecycle callbacks
     * here do.
     */
    private val homeViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val kc = HomeViewModel::class
        // Owner of the view model: this fragment's store and, if present, its saved-state owner
        val function = {
            ViewModelProviderFactory(
                viewModelStore,
                (this as? ViewModelStoreOwnerHolder)
            )
        }
        com.appodeal.ads.adapters.bidmachine.f_2.F(this, kc, function, null)
    }
    /**
     * The ad start and step are read from the view model's settings at first access, so later
     * settings changes do not affect an adapter already built.
     */
    private val listAdapter: AppListAdapter by lazy {
        AppListAdapter(
            requireActivity(),
            getViewModel().settings.getListAdStart(),
            getViewModel().settings.getListAdStep(),
            false,
            OnContentClickReference(this)
        )
    }
    /**
     * Resolved from this fragment's scope on first use and cached.
     */
    private val adManager: AppConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeProvider.scopeOf(this).get(
            null,
            AppConfig::class,
            null
        )
    }
    private val settingsRepository: SettingsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeProvider.scopeOf(this).get(
            null,
            SettingsRepository::class,
            null
        )
    }
    /**
     * The ad start and step come from the repository at first access and stay fixed for this
     * adapter.
     */
    private val searchAdapter: RecommendedAppsAdapter by lazy {
        RecommendedAppsAdapter(
            requireActivity(),
            settingsRepository.getPackAdStart(),
            settingsRepository.getPackAdStep(),
            MenuClickFunction(
                this
            )
        )
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            StartForResultContract(),
            ResultCallback(
                this,
                26
            )
        )

    override fun observeData() {
        // The base fragment's observers are registered before this fragment's, and the ContentHost
        // observers after them.
        super<BaseBindingFragment>.observeData()
        this.getViewModel().contentList.observe(this.viewLifecycleOwner) { list ->
            listAdapter.setItems(list!!)

            val model = list.firstOrNull()
            // Only a non-placeholder first item hides the shimmer, so the shimmer stays up until
            // real content replaces the placeholder rows; an empty list leaves it running.
            if (model != null && !model.isPlaceholder) {
                this.binding!!.shimmerLayout.a()
            }
        }
        this.getViewModel().packList.observe(this.viewLifecycleOwner) { list ->
            searchAdapter.submitWithAds(list!!)
        }
        super<ContentHost>.observeData()
    }

    override fun startShimmer() {
        binding!!.shimmerLayout.startShimmer()
    }

    override fun getLayoutId(): Int {
        return addons.minecraft.pe.free.R.layout.home_fragment
    }

    override fun bindViewModel() {
        binding!!.setViewModel(getViewModel())
    }

    override fun getViewModel(): HomeViewModel {
        return homeViewModel
    }

    override fun onRetry() {}

    override fun setupToolbar() {
        val toolbar = binding!!.toolbar
        toolbar.inflateMenu(addons.minecraft.pe.free.R.menu.menu_home)
        toolbar.setOnMenuItemClickListener(com.amazon.aps.ads.a_2(this, 2))
        toolbar.setNavigationOnClickListener(HomeNavigationClickListener(toolbar, this))
        val bottomNav = binding!!.bottomNavigation
        bottomNav.setOnItemSelectedListener(rx(15, this, bottomNav))

        // Both adapters are attached during toolbar setup, before the observers in observeData
        // push data into them.
        binding!!.recyclerView.setAdapter(searchAdapter)
        binding!!.secondaryRecyclerView.setAdapter(listAdapter)

        binding!!.tvSeeAllRecommendedList.setSingleClickListener {
            val activity = requireActivity()
            val action = TaskRunnable(this@HomeFragment, 19)
            // AdManager is created lazily as a shared instance on first use; each click site
            // repeats the null check so it works whichever path runs first.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager(activity)
            }
            val ads = AdManager.instance!!
            // The navigation action runs through the interstitial call on the "full_packs"
            // placement rather than directly.
            ads.showInterstitial(activity, action, "full_packs", false)
            val context = requireContext()
            if (context != null) {
                val analytics = l_2.m(context)
                val bundle = Bundle()
                analytics.tracker().logEvent(bundle, "click_see_all_trending_list")
            }
        }
        binding!!.edtSearchInput.setSingleClickListener(SearchInputClickAction(this))
        binding!!.ivSearch.setSingleClickListener(SearchClickAction(this))
        binding!!.switchFilter.setOnCheckedChangeListener(CheckedChangeHandler(this))
        binding!!.coinBalanceView.setSingleClickListener {
            val context = requireContext()
            // The coin screen is opened before the click is reported to AdConfigManager.
            context.startActivity(Intent(context, MiniCoinMainActivity::class.java))
            if (AdConfigManager.instance == null) {
                AdConfigManager.instance = AdConfigManager(context)
            }
            val adConfig = AdConfigManager.instance!!
            adConfig.onCoinBalanceClicked()
            val context1 = requireContext()
            if (context1 != null) {
                val analytics = l_2.m(context1)
                val bundle = Bundle()
                analytics.tracker().logEvent(bundle, "click_coin_balance")
            }
        }
        // The bottom ad loads the "native_bottom_home" native placement, with "banner_home" as the
        // banner placement.
        binding!!.bottomAdView.loadAd("native_bottom_home", "banner_home", false)

        val cvNativeAd = binding!!.cvNativeAd
        val context = requireContext()
        if (AdConfigManager.instance == null) {
            AdConfigManager.instance = AdConfigManager(context)
        }
        val adConfig = AdConfigManager.instance!!
        // The native card is hidden entirely when the "native_home" placement is disabled, and is
        // still loaded just below.
        cvNativeAd.visibility = if (adConfig.isAdEnabled("native_home")) View.VISIBLE else View.GONE

        val activity = requireActivity()
        val nativeAdView = binding!!.nativeAdView
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(activity)
        }
        val ads = AdManager.instance!!
        ads.loadNative(activity, "native_home", nativeAdView, false)

        // Preload the interstitial and native placements
        val context1 = requireContext()
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(context1)
        }
        val preloader = AdManager.instance!!
        preloader.preloadInterstitial(requireActivity(), "full_list")
        preloader.preloadInterstitial(requireActivity(), "full_packs")
        preloader.preloadInterstitial(requireActivity(), "full_detail")
        preloader.preloadInterstitial(requireActivity(), "full_back_custom")
        preloader.preloadInterstitial(requireActivity(), "full_utility")
        preloader.preloadNative(requireActivity(), "native_list")
        preloader.preloadNative(requireActivity(), "native_packs")
        preloader.preloadNative(requireActivity(), "native_detail")
        preloader.preloadNative(requireActivity(), "native_bottom_list")
        preloader.preloadNative(requireActivity(), "native_bottom_packs")
        preloader.preloadNative(requireActivity(), "native_bottom_detail")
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
                // The current search text is passed to the editor screen so editing resumes from
                // it; the result comes back through the launcher registered with request code 26.
                intent.putExtra("arg_input", text)
            }
            launcher.launch(intent)
        }
    }

    /**
     * Whitespace-only or empty input does nothing; otherwise the trimmed query is run behind the
     * "full_list" interstitial.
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
                ads.showInterstitial(activity, searchAction, "full_list", false)
            }
    }

    override fun getContentViewModel(): ContentViewModel =
        contentViewModel

    override fun getNativeAdProvider(): NativeAdProvider =
        nativeAdProvider

    /**
     * Shares this fragment's view model store, so it survives configuration changes with the
     * fragment.
     */
    private val contentViewModel: ContentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val kc = ContentViewModel::class
        val function = {
            ViewModelProviderFactory(
                viewModelStore,
                (this as? ViewModelStoreOwnerHolder)
            )
        }
        com.appodeal.ads.adapters.bidmachine.f_2.F(this, kc, function, null)
    }

    /**
     * Backed by a view model from this fragment's store, so it is created once and reused across
     * view recreations.
     */
    private val nativeAdProvider:
        NativeAdProvider by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazy(this) {
            ViewModelProviderFactory(
                viewModelStore,
                (this as? ViewModelStoreOwnerHolder)
            )
        },
    )

    override fun getAnchorView(): View? =
        null

    /**
     * Returns null if the inflated menu has no premium item.
     */
    override fun getPremiumMenuItem(): android.view.MenuItem? =
        binding!!.toolbar.menu.findItem(addons.minecraft.pe.free.R.id.actionPremium)

    override fun hideShimmer() {
        binding!!.shimmerLayout.a()
    }
}
