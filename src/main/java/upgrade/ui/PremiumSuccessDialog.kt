/*
 * Shows the premium-success dialog from its bound layout and logs a "view_upgrade_premium_success"
 * event with an empty bundle whenever its views are set up.
 */
package upgrade.ui

import android.os.Bundle
import app.billing.ui.BindingFragment
import app.ui.binding3.DoneBinding
import mini.moon.iapv4.R
import ui.AnalyticsTracker

class PremiumSuccessDialog : BindingFragment<DoneBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    override val layoutId: Int
        get() = R.layout.upgrade_premium_success_dialog

    override fun setupViews() {
        // Back presses and outside taps can't close it; only the done button dismisses.
        isCancelable = false
        // The !! throws if setupViews runs before the binding has been created.
        binding!!.doneButton.setOnClickListener {
            dismiss()
        }
        val context = requireContext()
        val analytics = AnalyticsTracker.from(context)
        val bundle = Bundle()
        analytics.logger().log(bundle, "view_upgrade_premium_success")
    }

}
