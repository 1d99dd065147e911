/*
 * Sets the contract a screen host offers shared code, such as its view model, lifecycle hooks, a
 * billing presenter and optional Android handles. The nested resolver builds those handles from a
 * PremiumScreen by checking whether it is a Fragment or an Activity.
 */
package app.screen

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.billing.subscription.PremiumScreen
import app.billing.ui.BillingViewModel

interface ScreenHost<V : BaseScreen> {

    val vm: V

    fun bindObservers()

    fun refresh()

    fun dismiss()

    val presenter: BillingViewModel

    val hostFragmentManager: FragmentManager?

    val rootView: View?

    val lifecycleOwner: LifecycleOwner?

    val hostActivity: Activity?

    val menuItem: MenuItem?

    object ScreenHostResolver {
        // A Fragment gives its host activity, which is null while it is detached; anything else is
        // cast to Activity, and a null screen or non-Activity gives null.
        fun resolveActivity(screen: PremiumScreen?): Activity? {
            return if (screen is Fragment) {
                (screen as Fragment).getActivity()
            } else {
                screen as? Activity
            }
        }

        // A Fragment gives its child manager, so anything shown stays scoped to that fragment; an
        // activity must be a FragmentActivity, or the result is null.
        fun resolveFragmentManager(screen: PremiumScreen?): FragmentManager? {
            return if (screen is Fragment) {
                (screen as Fragment).getChildFragmentManager()
            } else (screen as? FragmentActivity)?.supportFragmentManager
        }

        // For a Fragment this uses the view lifecycle, which throws if the fragment has no view
        // yet, so call it only after the view exists.
        fun resolveLifecycleOwner(screen: PremiumScreen?): LifecycleOwner? {
            return if (screen is Fragment) {
                screen.getViewLifecycleOwner()
            } else screen as? ComponentActivity
        }
    }
}
