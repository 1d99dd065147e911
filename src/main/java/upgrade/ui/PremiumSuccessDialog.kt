package upgrade.ui

import android.os.Bundle
import androidx.appcompat.widget.analytics
import app.billing.ui.BindingFragment
import app.ui.binding3.DoneBinding
import mini.moon.iapv4.R

class PremiumSuccessDialog : BindingFragment<DoneBinding>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getLayoutId(): Int = R.layout.upgrade_premium_success_dialog

    override fun setupViews() {
        // Back presses and outside taps can't close it; only the title click dismisses.
        isCancelable = false
        // binding!! throws if setupViews runs before the binding exists.
        binding!!.titleText.setOnClickListener {
            dismiss()
        }
        val context = requireContext()
        val analytics = context.analytics()
        val bundle = Bundle()
        // Logged with an empty bundle on every setupViews call.
        analytics.logger().log(bundle, "view_upgrade_premium_success")
    }

}
