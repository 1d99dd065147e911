/*
 * Builds a BillingViewModel for Koin, taking its BillingDataSource from the scope and ignoring any
 * passed parameters.
 */
package app.billing.viewmodel

import app.billing.ui.BillingViewModel
import mini.moon.iapv4.BillingDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BillingViewModelFactory : Function2<Scope, ParametersHolder, BillingViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BillingViewModel {
        return BillingViewModel(
            scope.get<BillingDataSource>(),
        )
    }
}
