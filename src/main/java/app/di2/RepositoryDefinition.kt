/*
 * Creates CoinBalanceRepository from the CoinPreferences and AppConfig singletons, so the first
 * balance lookup also builds the remote config repository if it does not exist yet.
 */
package app.di2

import app.preferences.CoinPreferences
import core.data.repo.AppConfig
import core.data.repo.CoinBalanceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition : Function2<Scope, ParametersHolder, CoinBalanceRepository> {
    override fun invoke(scope: Scope, instanceContext: ParametersHolder) =
        CoinBalanceRepository(scope.get<CoinPreferences>(), scope.get<AppConfig>())
}
