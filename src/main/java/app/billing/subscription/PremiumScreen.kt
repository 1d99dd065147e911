package app.billing.subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.screen.ScreenHost
import billing.LifecycleTracker
import mini.moon.iapv4.ui.subscription.SubscriptionPurchaseActivity
import upgrade.ui.PremiumSuccessDialog
import app.view.setSingleClickListener
import ui.AnalyticsTracker

/**
 * Screen showing the premium offer; binds the [PremiumViewModel] state to its views.
 */
interface PremiumScreen : ScreenHost<PremiumViewModel> {

    override val vm: PremiumViewModel

    override fun bindObservers() {
        // Without a lifecycle owner nothing is observed and no click listener is set.
        val owner = lifecycleOwner ?: return
        // Observed only so that the premium status stays active
        vm.premiumStatus.observe(owner) { }

        // anyPremium is true only while a plan can be bought and premiumStatus is not true, so
        // the remove-ads view and menu item show just for an account that is not premium.
        vm.anyPremium.observe(owner) { active ->
            rootView?.visibility = if (active) View.VISIBLE else View.GONE
            menuItem?.isVisible = active
        }
        presenter.purchaseEvents.observe(owner) {
            // The flag is set when a purchase request starts the purchase activity. Clearing it
            // first stops a later purchaseEvents emission from showing a second dialog.
            if (LifecycleTracker.purchaseFlowActive) {
                LifecycleTracker.purchaseFlowActive = false
                hostFragmentManager?.let {
                    // The class-name tag keeps a second dialog from stacking on one already
                    // showing.
                    if (it.findFragmentByTag(PremiumSuccessDialog::class.java.name) == null) {
                        PremiumSuccessDialog().show(
                            it,
                            PremiumSuccessDialog::class.java.name
                        )
                    }
                }
                refresh()
            }
        }

        vm.purchaseRequests.observe(owner) { config ->
            LifecycleTracker.purchaseFlowActive = true
            hostActivity?.let { activity ->
                val intent = Intent(activity, SubscriptionPurchaseActivity::class.java)
                // The purchase activity must read the config under this same key.
                intent.putExtra("key_config", config)
                activity.startActivity(intent)
            }
        }

        // Set up the click listener using the utility
        rootView?.let { root ->
            root.setSingleClickListener {
                dismiss()
                // With no analytics tracker the click still dismisses but logs nothing.
                val firebaseAnalytics = hostActivity?.let { AnalyticsTracker.from(it) }
                if (firebaseAnalytics != null) {
                    val bundle = Bundle()
                    firebaseAnalytics.logger.logEvent(bundle, "click_remove_ads")
                }
            }
        }
    }

    /**
     * Starts the paywall flow when a plan can be bought and the premium status is not set.
     */
    override fun refresh() {
        // A null value counts as false for both flags.
        val storedPremium = vm.premiumStatus.value == true
        val anyPremium = vm.anyPremium.value == true
        if (!storedPremium && anyPremium) {
            vm.startPaywallFlow()
        }
    }

}
