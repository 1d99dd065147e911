package content.detail

import android.content.ComponentCallbacks
import app.billing.subscription.PremiumViewModel

/**
 * Returns the PremiumViewModel produced by f_2.F from the callbacks, its class and the
 * ViewModelCreatorMj, with null where a parameter source would go.
 */
class ViewModelInjectorMj(private val callbacks: ComponentCallbacks, private val creator: ViewModelCreatorMj) : () -> PremiumViewModel {
    override fun invoke(): PremiumViewModel {
        val clazz = PremiumViewModel::class
        return com.appodeal.ads.adapters.bidmachine.f_2.F(callbacks, clazz, creator, null)
    }
}
