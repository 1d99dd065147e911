/*
 * Koin definition that ignores any caller parameters and builds a MiniCoinMainViewModel from the
 * scope.
 */
package app.di2

import app.coin.main.MiniCoinMainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs the CoinBalanceRepository and BillingDataSource singles of AppModule.
 */
object MiniCoinMainViewModelDefinition : Function2<Scope, ParametersHolder, MiniCoinMainViewModel> {
    /**
     * Each get infers the type it resolves from the constructor parameter in that position.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MiniCoinMainViewModel(scope.get(), scope.get())
}
