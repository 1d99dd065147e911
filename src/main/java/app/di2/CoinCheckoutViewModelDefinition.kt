package app.di2

import app.coin.checkout.CoinCheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs the CoinBalanceRepository single; the amount to pay is the caller's first parameter.
 */
object CoinCheckoutViewModelDefinition : Function2<Scope, ParametersHolder, CoinCheckoutViewModel> {
    /**
     * The repository comes from the scope. The caller must pass the whole checkout request, not
     * just an amount.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CoinCheckoutViewModel(scope.get(), parameters.get())
}
