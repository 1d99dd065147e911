/*
 * Shows one piece of content and drives its download, cancel, play, uninstall and favorite
 * actions, while also serving as the host for rating/share and premium-screen hooks through the
 * interfaces it implements. User actions from the toolbar, the DownloadView and the single-click
 * listeners go to ContentDetailViewModel. The fragment then reacts to that view model's LiveData
 * and one-shot events by updating views, showing Toasts or opening the reward dialog.
 * Activity-result launchers are created as fields, and several helper classes receive this
 * fragment so they can reach its view models and launchers. onInit also sets up the ad slots and
 * records screen and click analytics.
 */
package content.detail

import addons.minecraft.pe.free.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import content.detail.ToggleFavoriteLambda.toggleFavorite
import app.compat.callbacks.CallbackAdapter
import app.reward.callbacks.CallbackRouter
import androidx.activity.result.ActivityResultLauncher
import app.dispatch2.ListenerAdapter
import app.launch.BaseBindingFragment
import app.billing.ui.BillingViewModel
import app.config.AdConfigManager
import app.ui.binding.ContentDetailBindingBase
import ui.AnalyticsTracker
import ui.AnalyticsTracker2
import app.view.setSingleClickListener
import mini.moon.ads.AdManager
import mini.moon.ads.rewarded.model.MiniRewardRequest
import mini.tools.minecraftaddons.presentation.widget.DownloadView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.billing.subscription.PremiumScreen
import app.billing.subscription.PremiumViewModel
import app.rating2.RatingShareHost
import core.data.repo.MarketingRepo
import reward.RewardDialogHelper
import app.screen.ScreenHost
import billing.LifecycleTracker
import app.ui.widget.createLoadingIndicator
import kotlinx.coroutines.launch

class ContentDetailFragment :
    BaseBindingFragment<ContentDetailBindingBase, ContentDetailViewModel>(),
    RatingShareHost, PremiumScreen {

    /**
     * Returns the DownloadView from the current binding; onInit sets its click callbacks through
     * this getter.
     */
    fun getDownloadView(): DownloadView {
        return binding.downloadView
    }

    /**
     * The content in the fragment arguments (arg_content) is passed to the view model's
     * constructor through Koin parameters.
     */
    override val viewModel: ContentDetailViewModel by viewModel(parameters = ContentArgumentLoader(this))
    /**
     * Its observer is added to the host activity's lifecycle in onAttach.
     */
    private val lifecycleObserver: LifecycleTracker by inject()
    override val analytics: MarketingRepo by inject()
    /**
     * Obtained with activityViewModel, so this is the activity-scoped instance; its anyPremium
     * value decides the premium flag in the reward request.
     */
    override val vm: PremiumViewModel by activityViewModel()
    override val presenter: BillingViewModel by viewModel()
    /**
     * Created lazily, on the first access in onViewReady, which hands it to the binding as the
     * placeholder; requireContext needs the fragment attached by then.
     */
    private val itemDecoration by lazy {
        requireContext().createLoadingIndicator {
            it.arrowEnabled = false
            it.alpha = 255
        }
    }
    /**
     * Activity-result launchers are registered as property initializers so registration happens
     * before the fragment is started, as the Activity Result API requires. Each launcher sends its
     * result to its own handler; the coin checkout's result (permissionLauncher, which
     * BuyContentHandler hands to the checkout) goes to ListenerAdapter kind 25.
     */
    private val installLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this, 26))
    /** The reward flow's success and error screens (CallbackRouter kind 26): closed, the quota is read again. */
    internal val successLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleLaunchPermissionResult() }
    /**
     * Alias of successLauncher, so the reward flow's success and error screens share one result
     * handler.
     */
    internal val errorLauncher get() = successLauncher
    private val downloadLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleDownloadPermissionResult() }
    private val cancelLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleCancelPermissionResult() }
    /**
     * Internal so that classes in this package, such as BuyContentHandler, can launch it.
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ListenerAdapter(this, 25))

    /** A reward result screen is closed: a quota that had run out is read again (CallbackAdapter). */
    private fun handleLaunchPermissionResult() = CallbackAdapter(this, 0).a(null)

    /** Back from a screen that a download needed: the download is asked for again. */
    private fun handleDownloadPermissionResult() {
        viewModel.requestDownload()
    }

    /** Back from a screen that a cancel needed: the cancel runs again. */
    private fun handleCancelPermissionResult() {
        viewModel.cancelDownload()
    }

    /**
     * Null here, so the host contracts get no menu item from this screen.
     */
    override val menuItem: MenuItem?
        get() = null

    /**
     * The activity, fragment manager and lifecycle owner below are all resolved from this fragment
     * through ScreenHostResolver rather than read directly.
     */
    override val hostActivity: Activity?
        get() = ScreenHost.ScreenHostResolver.resolveActivity(this@ContentDetailFragment)

    override val hostFragmentManager: FragmentManager?
        get() = ScreenHost.ScreenHostResolver.resolveFragmentManager(this@ContentDetailFragment)

    override val lifecycleOwner: LifecycleOwner?
        get() = ScreenHost.ScreenHostResolver.resolveLifecycleOwner(this@ContentDetailFragment)

    override val rootView: View?
        get() = binding.tvRemoveAds

    /**
     * Formats rate_app_title_app_name with the app_name string as its argument.
     */
    override val defaultMessage: String
        get() {
            val orgName: String = resources.getString(mini.moon.common.R.string.rate_app_title_app_name, resources.getString(mini.moon.core.R.string.app_name))
            return orgName
        }

    override val titleResId: Int?
        get() = R.string.common_uninstall_successful

    /**
     * The message depends on maxDownloadAmount: for example, 3 gives the plural string formatted
     * with 3, while 1 or 0 gives the singular string. The premium flag is true only when
     * anyPremium holds exactly true; null counts as false. The dialog's result comes back through
     * installLauncher (CallbackRouter kind 26), and OpenPremiumAction is passed for the dialog's
     * premium option.
     */
    private fun launchRewardRequest(fragment: ContentDetailFragment) {
        val request = MiniRewardRequest(
            "download",
            "reward_install",
            getString(R.string.reward_amount_title),
            if (fragment.viewModel.maxDownloadAmount > 1) getString(R.string.reward_amount_message_plural, fragment.viewModel.maxDownloadAmount)
 else getString(R.string.reward_amount_message_singular, fragment.viewModel.maxDownloadAmount),
            fragment.vm.anyPremium.value == true)
        RewardDialogHelper.show(requireContext(), this@ContentDetailFragment.childFragmentManager, this@ContentDetailFragment.viewLifecycleOwner, request, this@ContentDetailFragment.installLauncher, OpenPremiumAction(this@ContentDetailFragment))
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.contentLiveData.observe(viewLifecycleOwner) { contentUiModel ->
            // The binding reads contentLiveData itself; the download button and the heart follow
            // the content here.
            ContentChangedHandler(this).invoke(contentUiModel)
        }

        // Priced content that is not unlocked: the coin checkout is offered (the coin price, and
        // the store's answer for the "content" product).
        viewModel.downloadResultEvent.observe(viewLifecycleOwner) { result ->
            BuyContentHandler(this).invoke(result)
        }
        // Reached when the view model reports no remaining downloads; this opens the same reward
        // dialog that the remaining-amount label opens.
        viewModel.remainEmptyEvent.observe(viewLifecycleOwner) {
            launchRewardRequest(this)
        }
        // Each event's message is shown once, as a short Toast.
        viewModel.refreshEvent.observe(viewLifecycleOwner) { unit ->
            Toast.makeText(
                getContext(),
                getString(R.string.common_uninstall_successful),
                Toast.LENGTH_SHORT
            ).show()
        }
        viewModel.navigateEvent.observe(viewLifecycleOwner) { unit ->
            Toast.makeText(
                getContext(),
                getString(R.string.common_download_successful),
                Toast.LENGTH_SHORT
            ).show()
        }
        // A null value throws at the !!. Values above 1 use the plural string; for example, 2
        // gives remain_amount_plural with 2, and 1 or 0 uses the singular one.
        viewModel.remainAmountLiveData.observe(viewLifecycleOwner) { integer ->
            binding.tvRemainAmount.text = if (integer!! > 1) getString(R.string.remain_amount_plural, integer) else getString(R.string.remain_amount_singular, integer)
        }
        bindObservers()
    }

    override val layoutId: Int
        get() = R.layout.content_detail_fragment

    /**
     * Left empty, so nothing reloads here when refresh is called on this class.
     */
    override fun refresh() {}

    /**
     * The placeholder is set before the view model, and that first read of itemDecoration is what
     * creates it.
     */
    override fun onViewReady() {
        binding.setPlaceholder(itemDecoration)
        binding.setViewModel(viewModel)
    }

    /**
     * super<PremiumScreen> calls the interface's own refresh, not the empty override above.
     */
    override fun dismiss() {
        super<PremiumScreen>.refresh()
    }

    override fun onInit() {
        with(binding) {
            with(toolbar) {
                inflateMenu(R.menu.content_detail_menu)
                // Returning true marks the item as handled; unknown ids return false so the
                // toolbar can pass them on.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.actionFavorite -> {
                            // Launched in the view lifecycle's scope, so the work is cancelled
                            // when the view is destroyed.
                            viewLifecycleOwner.lifecycleScope.launch { viewModel.toggleFavorite() }
                            true
                        }
                        R.id.actionPremium -> {
                            vm.startPaywallFlow() // the paywall with its plans, as home's premium item opens it
                            true
                        }
                        else -> false
                    }
                }

                setNavigationOnClickListener(ToolbarClickListener(this, this@ContentDetailFragment))
            }

            // The help line opens the guide.
            subtitleText.setSingleClickListener(GuideClickAction(this@ContentDetailFragment))

            with(getDownloadView()) {
                // Nothing happens while contentLiveData has no value. Otherwise the click is
                // tracked first, then a download is requested only when the active network is
                // connected or connecting. A missing ConnectivityManager or no active network
                // counts as offline: an alert is shown and an error event carrying the message
                // text is logged.
                onClickDownload = {
                    val contentUiModelData = this@ContentDetailFragment.viewModel.contentLiveData.value
                    if (contentUiModelData != null) {
                        AnalyticsTracker2.trackEvent(requireContext(), "click_content_download", contentUiModelData.toEventParams())
                        val context = requireContext()
                        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                        val connectivityManager = context.getSystemService("connectivity") as? ConnectivityManager
                        if (connectivityManager?.getActiveNetworkInfo()?.isConnectedOrConnecting() == true) {
                            this@ContentDetailFragment.viewModel.requestDownload()
                        } else {
                            showAlertRes(R.string.network_error_title, R.string.network_error_message)
                            val reqContext = requireContext()
                            val params = contentUiModelData.toEventParams()
                            params.put("message", getString(R.string.network_error_message))
                            AnalyticsTracker2.trackEvent(reqContext, "error_content_download", params)
                        }
                    }
                }
                // The cancel runs even when there is no content. The content's event params are
                // copied into the Bundle as strings, and without content an empty bundle is
                // logged.
                onClickCancel = {
                    this@ContentDetailFragment.viewModel.cancelDownload()
                    val context = requireContext()
                    val params = this@ContentDetailFragment.viewModel.contentLiveData.value?.toEventParams()
                    val tracker = AnalyticsTracker.from(context)
                    val bundle = Bundle()
                    params?.forEach { entry -> bundle.putString(entry.key, entry.value) }
                    tracker.getLogger().logEvent(bundle, "click_content_cancel_download")
                }
                onClickPlay = PlayClickAction(this@ContentDetailFragment)
            }

            // Single-click listeners like this one go through setSingleClickListener, whose click
            // handling is defined in app.view.
            ivUninstall.setSingleClickListener(UninstallClickAction(this@ContentDetailFragment))

            // Opens the same reward dialog as remainEmptyEvent, then logs a click event with an
            // empty bundle.
            tvRemainAmount.setSingleClickListener {
                launchRewardRequest(this@ContentDetailFragment)
                val context = requireContext()
                val tracker = AnalyticsTracker.from(context)
                val bundle = Bundle()
                tracker.getLogger().logEvent(bundle, "detail_click_remain_amount")
            }

            // Shows the "native_bottom_detail" or "banner_detail" unit in adContainer, with the
            // third argument set to true.
            adContainer.showAd("native_bottom_detail", "banner_detail", true)

            // The native card is shown only when the ad config enables "native_detail"; otherwise
            // it is GONE and takes no layout space.
            cvNativeAd.visibility = if (AdConfigManager.getInstance(this@ContentDetailFragment.requireContext()).isAdEnabled("native_detail")) View.VISIBLE else View.GONE

            // All these AdManager calls use the current activity: the detail native ad is placed
            // into nativeAdView, the named full-screen and rewarded calls run, and native units
            // for other screens are loaded with a timeout.
            requireActivity().let { hostActivity ->
                AdManager.getInstance(hostActivity).showNative(hostActivity, "native_detail", nativeAdView, true)
                AdManager.getInstance(requireContext()).showFullScreen(hostActivity, "full_launcher")
                AdManager.getInstance(requireContext()).showFullScreen(hostActivity, "full_guide")
                AdManager.getInstance(requireContext()).loadNativeWithTimeout(hostActivity, "native_launcher")
                AdManager.getInstance(requireContext()).loadNativeWithTimeout(hostActivity, "native_guide")
                AdManager.getInstance(requireContext()).loadNativeWithTimeout(hostActivity, "native_bottom_launcher")
                AdManager.getInstance(requireContext()).loadNativeWithTimeout(hostActivity, "native_bottom_guide")
                AdManager.getInstance(requireContext()).showRewarded(hostActivity, "reward_install")
            }
            // Both the screen view and a "view_detail" event are recorded each time onInit runs.
            AnalyticsTracker2.trackScreen(requireContext(), "view_detail")
            AnalyticsTracker2.trackEvent(requireContext(), "view_detail", null)
        }
    }

    override fun onAttach(context: Context) {
        super<BaseBindingFragment>.onAttach(context)
        // The status bar is made transparent when the fragment attaches; if activity is null, this
        // step and the next are skipped.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        // The observer is added on every attach.
        activity?.lifecycle?.addObserver(lifecycleObserver.observer)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
