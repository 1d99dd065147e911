/*
 * Builds a PurchaseViewModel for Koin from a MiniSubscription that the caller must pass as the
 * first parameter; nothing is taken from the scope.
 */
package app.billing.viewmodel

import mini.moon.iapv4.ui.model.MiniSubscription
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import purchase.PurchaseViewModel

object SubscriptionViewModelFactory : Function2<Scope, ParametersHolder, PurchaseViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PurchaseViewModel {
        return PurchaseViewModel(
            subscription = parameters.component1<MiniSubscription>()
        )
    }
}
