package app.di2

import android.content.Context
import app.billing.subscription.PremiumViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the paywall's view model from the app's resources and the LifecycleTracker single.
 */
object SubscriptionViewModelDefinition : Function2<Scope, ParametersHolder, PremiumViewModel> {
    /**
     * Passes the Context's resources, not the Context itself; the second get() is resolved by
     * type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PremiumViewModel(scope.get<Context>().resources, scope.get())
}
