package app.billing.viewmodel

import mini.moon.iapv4.ui.model.MiniSubscription
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import subscription.SubscriptionViewModel

object SubscriptionViewModelFactory : Function2<Scope, ParametersHolder, SubscriptionViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionViewModel {
        // Callers must pass a MiniSubscription as the first parameter or resolution fails.
        return SubscriptionViewModel(
            subscription = parameters.component1<MiniSubscription>()
        )
    }
}
