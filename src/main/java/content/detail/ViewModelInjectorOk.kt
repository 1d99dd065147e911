package content.detail

import android.content.ComponentCallbacks
import app.billing.ui.BillingViewModel

/**
 * Returns the BillingViewModel produced by f_2.F from the callbacks, its class and the
 * ViewModelCreatorOk, passing no parameter source.
 */
class ViewModelInjectorOk(private val callbacks: ComponentCallbacks, private val creator: ViewModelCreatorOk) : () -> BillingViewModel {
    override fun invoke(): BillingViewModel {
        val clazz = BillingViewModel::class
        return com.appodeal.ads.adapters.bidmachine.f_2.F(callbacks, clazz, creator, null)
    }
}
