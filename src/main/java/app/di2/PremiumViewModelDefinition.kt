/*
 * Koin definition that builds a PremiumViewModel from one object resolved in the scope; caller
 * parameters are ignored.
 */
package app.di2

import app.premium.PremiumViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs the LifecycleTracker single of AppModule.
 */
object PremiumViewModelDefinition : Function2<Scope, ParametersHolder, PremiumViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PremiumViewModel(scope.get())
}
