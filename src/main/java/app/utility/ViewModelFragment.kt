/*
 * Gives UtilityFragment a PremiumViewModel, obtained through f_2.F with a StoreViewModelInit
 * producer, and makes dismiss run the PremiumScreen refresh.
 */
package app.utility

import app.billing.subscription.PremiumScreen
import app.billing.subscription.PremiumViewModel

import com.appodeal.ads.adapters.bidmachine.f_2

open class ViewModelFragment : UtilityFragment<PremiumViewModel>(), PremiumScreen {

    /**
     * Built once, on first access, with no synchronization, so it should only be read from one
     * thread.
     */
    override val vm: PremiumViewModel by lazy(LazyThreadSafetyMode.NONE) {
        f_2.F(this, PremiumViewModel::class, StoreViewModelInit(this), null)
    }


    /**
     * Uses the PremiumScreen implementation of refresh rather than the fragment's own.
     */
    override fun refresh() = super<PremiumScreen>.refresh()

    override fun dismiss() {

        refresh()
    }
}
