/*
 * Builds a settings-style utility list and routes taps on its rows. The abstract fragment fills a
 * RecyclerView with ItemViewModel rows made by buildMenuItems, which reads premium LiveData from
 * the PremiumScreen each subclass must also be, plus the stored language code, remote app config
 * and consent state. observeViewModel rebuilds the whole list each time either premium LiveData
 * emits, and the privacy settings row rebuilds it again after the consent form closes. Each row
 * carries a string tag that onItemClicked dispatches on. Subclasses add rows through getExtraItems
 * and can override onItemClicked to handle their own tags.
 */
package app.utility

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import app.config.AdConfigManager
import ui.AnalyticsLoggerBuilder
import app.analytics.logEvent
import app.analytics.logScreenView
import app.analytics.logUtilityEvent
import app.billing.subscription.PremiumScreen
import app.billing.ui.BillingViewModel
import app.consent.ConsentFormDismissHandler
import app.consent.ConsentHelper
import app.consent.ConsentStatus
import app.consent.ConsentStatusSupplier
import app.databinding.NativeAdListBaseBinding
import app.language.LanguageFragment
import app.language2.LanguageEntry
import app.launch.BaseBindingFragment
import app.launch.NetworkViewModel
import app.launch.StatusBarStyle
import app.locale.AppLocaleManager
import app.rating.RateAppBottomSheet
import app.recommendation.RecommendationRepository
import app.screen.BaseScreen
import app.screen.ScreenHost
import app.util.shareApp
import app.view.setSingleClickListener
import com.google.android.ump.UserMessagingPlatform
import core.data.repo.AppConfig
import core.data.repo.MarketingRepo
import locale.Language as AppLanguage
import mini.moon.ads.AdConfigHolder
import mini.moon.ads.AdManager
import mini.moon.core.R
import mini.moon.core.presentation.model.language.LanguageParameters
import mini.moon.core.presentation.ui.common.IntentActivity
import moreapps.MoreAppsFragment
import store.StoreLauncher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every ScreenHost member below that resolves a host casts this to PremiumScreen, just as the
 * observers and menu builder do, so a subclass that is not a PremiumScreen fails on first use of
 * any of them.
 */
abstract class UtilityFragment<V : BaseScreen> : BaseBindingFragment<NativeAdListBaseBinding, NetworkViewModel>(), ScreenHost<V> {
    private val analyticsViewModel : RecommendationRepository by inject()
    private val shareHelper: MarketingRepo by inject()
    /**
     * Final and bound through Koin's viewModel delegate, so subclasses share this one
     * NetworkViewModel type and cannot swap it.
     */
    final override val viewModel: NetworkViewModel by viewModel()
    /**
     * Created on first use, which needs an attached activity; the click callback routes every tag
     * to onItemClicked.
     */
    private val adapter by lazy { UtilityAdapter(requireActivity(), ::onItemClicked) }
    private val appConfig: AppConfig by inject()
    private val preferences: AppLocaleManager by inject()
    /**
     * Final, so subclasses hook in through bindObservers on PremiumScreen, which runs only after
     * both premium observers are registered; the observers are tied to viewLifecycleOwner and stop
     * when the view is destroyed.
     */
    final override fun observeViewModel() {
        super.observeViewModel()
        // Every subclass must also implement PremiumScreen, or this cast throws ClassCastException
        // when the view is observed.
        val host = this as PremiumScreen
        // Each emission replaces the full item list rather than patching one row, because the
        // account row text depends on this value.
        host.vm.premiumStatus.observe(viewLifecycleOwner) {
            adapter.setItems(buildMenuItems())
        }

        // This value decides whether the remove_ads row exists at all, so it also needs a full
        // rebuild.
        host.vm.anyPremium.observe(viewLifecycleOwner) {
            adapter.setItems(buildMenuItems())
        }
        host.bindObservers()
    }

    final override val layoutId: Int
        get() = R.layout.base_utility_fragment

    /**
     * Rows come out in a fixed order: account, optional remove ads, language, optional more apps,
     * rate, share, policy, optional privacy settings, then any extras. A new list is returned on
     * each call.
     */
    fun buildMenuItems(): ArrayList<ItemViewModel> {
        val host = this as PremiumScreen
        // A null LiveData value counts as false, so before the first emission the account row
        // reads basic and the remove_ads row is left out.
        val isPremium: Boolean = host.vm.premiumStatus.value ?: false
        val isRemoveAds: Boolean = host.vm.anyPremium.value ?: false

        val itemViewModels = arrayListOf<ItemViewModel>()
        itemViewModels.add(
            ItemViewModel(
            R.drawable.ic_baseline_account_circle_24,
            getString(
                R.string.common_account_type,
                if (isPremium) getString(R.string.account_premium) else getString(R.string.account_basic)
            ),
            "account_type"
        ))

        if (isRemoveAds) {
            itemViewModels.add(
                ItemViewModel(
                    R.drawable.ic_baseline_remove_moderator_24,
                    getString(mini.moon.iapv4.R.string.remove_ads),
                    "remove_ads"
                )
            )
        }

        // The stored code is matched against AppLanguage entries; a code with no matching entry
        // falls back to ENGLISH, so the row always names some language.
        itemViewModels.add(
            ItemViewModel(
                R.drawable.ic_language,
                getString(
                    R.string.common_current_language,
                    getString(LanguageEntry.Factory.fromLanguage(preferences.getLanguageCode().let { code -> AppLanguage.entries.find { it.code == code } }
                        ?: AppLanguage.ENGLISH).nameRes)
                ),
            "language"
        ))

        // Gated by config at build time, so a change in the flag only shows after the next
        // rebuild.
        if (appConfig.isMoreAppsEnabled()) {
            itemViewModels.add(
            ItemViewModel(
                R.drawable.ic_more_app,
                getString(mini.moon.recommendation.R.string.title_more_app),
                "recommendation"
            ))
        }

        itemViewModels.addAll(listOf(
            ItemViewModel(
            R.drawable.ic_star_rate,
            getString(R.string.home_rate_us),
            "rate"
        ),
            ItemViewModel(
                R.drawable.ic_share,
                getString(R.string.home_share),
                "share"
            ),
            ItemViewModel(
                R.drawable.ic_privacy,
                getString(R.string.privacy_policy),
                "policy"
            )
        ))

        val context = requireContext()
        // Lazy, and only read in the condition after the GDPR check and the remote flag check, so
        // && stops before the supplier is queried when either of those already fails.
        val consentStatus by lazy(ConsentStatusSupplier(context))

        // Offer privacy settings only while consent is not personalized and a form can be shown
        if (!ConsentHelper.isGdprDisabled() && ConsentHelper.remoteConfigLazy.value.getBoolean("gdpr_is_disabled_consent_form_manual") != true && (consentStatus == ConsentStatus.NONE || consentStatus == ConsentStatus.NON_PERSONALIZED)) {
            val consentInfo = UserMessagingPlatform.getConsentInformation(context)
            // Even with a qualifying consent status, the row is added only when the messaging
            // platform reports a form it can show.
            if (consentInfo.isConsentFormAvailable) {
                itemViewModels.add(
                    ItemViewModel(
                        R.drawable.ic_privacy_settings,
                        getString(R.string.common_privacy_settings),
                        "privacy_settings"
                    )
                )
            }
        }

        // A null or empty list from the subclass adds nothing; extras always come after the base
        // rows.
        getExtraItems()
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                itemViewModels.addAll(it)
            }

        return itemViewModels
    }

    /**
     * Returns null here, meaning no extra rows.
     */
    open fun getExtraItems(): List<ItemViewModel>? {
        return null
    }

    /**
     * A when without an else, so a tag not listed here does nothing unless an override handles it.
     */
    open fun onItemClicked(tag: String) {
        when (tag) {
            "account_type" -> {
                val host = this as PremiumScreen
                val isPremium: Boolean = host.vm.premiumStatus.value ?: false
                val context = requireContext()
                // The logged isPremium is the current LiveData value, with null logged as false.
                context.logEvent(
                    "click_account_type",
                    hashMapOf(
                        "isPremium" to isPremium.toString(),
                    )
                )
                host.refresh()
            }

            "remove_ads" -> {
                (this as PremiumScreen).refresh()
                requireContext().logEvent(
                    "click_premium",
                    hashMapOf(
                        "page" to "utility"
                    )
                )
            }

            "language" -> {
                val context = requireContext()
                // createIntent's result is forced non-null with !!, so a null intent throws here
                // before recordShow and the log run.
                startActivity(
                    IntentActivity.IntentBuilder.createIntent(
                        context = context,
                        clazz = LanguageFragment::class.java,
                        intentArguments = bundleOf(
                            "arg_language_parameters" to LanguageParameters(false)
                        ),
                        statusBarColorRes = R.color.bg_language_fragment,
                        statusBarStyle = StatusBarStyle.LIGHT
                    )!!
                )
                // Called only after startActivity returns, so a failed launch records no show.
                AdConfigManager.getInstance(requireContext()).recordShow()
                context.logEvent("click_language")
            }

            "rate" -> {
                // Throws if AdConfigHolder.config is null, so the sheet is never shown without it.
                AdConfigHolder.config!!
                val email = "support@studio.example"
                val title = getString(R.string.app_name)
                if (isAdded && !isDetached) {
                    // Shown on childFragmentManager, so the sheet is owned by this fragment rather
                    // than the activity.
                    RateAppBottomSheet.Factory.newInstance(
                        email = email,
                        appName = title,
                        null
                    ).show(childFragmentManager, "RateAppBottomSheetFragment")
                }
                requireContext().logEvent("click_rate")
            }

            "share" -> {
                // Marked before the share sheet is launched.
                shareHelper.markShared()
                val context = requireContext()
                context.shareApp(getString(R.string.app_name))
                requireContext().logEvent("click_share")
            }

            "policy" -> {
                val context = requireContext()
                // Throws if AdConfigHolder.config is null, before any browser is opened.
                AdConfigHolder.config!!
                // Catches any Exception from the launch, such as no app able to open the link, and
                // shows a toast instead; the click is logged in both cases.
                try {
                    context.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://privacy.example/policy")
                    ))
                } catch (e: Exception) {
                    Toast.makeText(context, "No apps can perform this action.", Toast.LENGTH_SHORT)
                        .show()
                }
                requireContext().logEvent("click_policy")
            }

            "recommendation" -> {
                // The internal flag picks an in-app screen, which also records an ad show;
                // otherwise the developer's store listing opens via StoreLauncher.
                if (appConfig.isInternalMoreAppsEnabled()) {
                    startActivity(
                        IntentActivity.IntentBuilder.createIntent(
                            context = requireContext(),
                            clazz = MoreAppsFragment::class.java
                        )!!
                    )
                    AdConfigManager.getInstance(requireContext()).recordShow()
                } else {
                    val context = requireContext()
                    StoreLauncher.openMoreApps(context, appConfig.getDeveloperId())
                }
                requireContext().logEvent("click_more_apps")
            }

            "privacy_settings" -> {
                val activity = requireActivity()
                // Rebuilding re-runs the consent checks, so the privacy settings row drops out
                // once the status is no longer NONE or NON_PERSONALIZED or no form is available.
                val onFormClosed = Runnable { adapter.setItems(buildMenuItems()) }
                val isFormAvailable = UserMessagingPlatform.getConsentInformation(activity).isConsentFormAvailable
                val params = hashMapOf(
                    "tag" to "manual",
                    "is_available" to isFormAvailable.toString()
                )
                val tracker = AnalyticsLoggerBuilder(activity).build()
                val bundle = Bundle()
                // The analytics logger takes a Bundle, so each string parameter is copied in.
                for (entry in params.entries) {
                    bundle.putString(entry.key, entry.value)
                }
                tracker.logger.log(bundle, "view_gdpr_consent_form")
                // With no form available the list is rebuilt at once, which removes this row
                // because buildMenuItems checks the same availability.
                if (!isFormAvailable) {
                    onFormClosed.run()
                } else {
                    // The dismiss handler receives onFormClosed, so the list is rebuilt after the
                    // user closes the form.
                    UserMessagingPlatform.showPrivacyOptionsForm(
                        activity,
                        ConsentFormDismissHandler(activity, onFormClosed, null)
                    )
                }
                val context = requireContext()
                context.logEvent("click_privacy_settings", hashMapOf("page" to "utility"))
            }
        }
    }

    /**
     * Empty here; a premium screen subclass refreshes as its PremiumScreen does.
     */
    override fun refresh() {
    }

    /**
     * Final and bound through Koin's viewModel delegate.
     */
    final override val presenter: BillingViewModel by viewModel()
    /**
     * The fragment manager, lifecycle owner and activity are all resolved from this fragment seen
     * as a PremiumScreen; rootView and menuItem are fixed at null.
     */
    final override val hostFragmentManager: FragmentManager?
        get() = ScreenHost.ScreenHostResolver.resolveFragmentManager(this as PremiumScreen)
    final override val rootView: View?
        get() = null
    final override val lifecycleOwner: LifecycleOwner?
        get() = ScreenHost.ScreenHostResolver.resolveLifecycleOwner(this as PremiumScreen)
    final override val hostActivity: Activity?
        get() = ScreenHost.ScreenHostResolver.resolveActivity(this as PremiumScreen)
    final override val menuItem: MenuItem?
        get() = null

    override fun onInit() {
        val activity = requireActivity()

        // Loads the native ad into the binding's ad view before the list is set up.
        AdManager.getInstance(activity).showNative(activity, "native_core", binding.nativeAdView, true)

        // No item animator, since each premium update swaps in a whole new list and would
        // otherwise animate every row.
        binding.recyclerView.itemAnimator = null
        // First access to adapter here creates it, which needs requireActivity to succeed.
        binding.recyclerView.adapter = adapter

        val mdb = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(mdb)
        // The close icon leaves the screen through navigateBack.
        binding.closeIcon.setSingleClickListener {
            navigateBack()
        }

        // The screen view is logged twice, once as a screen view and once as a utility event, with
        // no extra parameters.
        requireContext().logScreenView("view_utility")
        requireContext().logUtilityEvent("view_utility", null)
    }
}
