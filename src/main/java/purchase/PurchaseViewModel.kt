package purchase

import androidx.lifecycle.ViewModel
import mini.moon.iapv4.ui.model.MiniSubscription
import mini.moon.iapv4.ui.model.Plan

/**
 * The purchase screen's offer: the plans and features shown, and the plan the user picked.
 */
class PurchaseViewModel(val subscription: MiniSubscription) : ViewModel() {
    /**
     * Null until the user picks a plan.
     */
    var selectedPlan: Plan? = null
}
