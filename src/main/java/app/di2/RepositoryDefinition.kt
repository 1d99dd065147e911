package app.di2

import app.preferences.CoinPreferences
import core.data.repo.AppConfig
import core.data.repo.CoinBalanceRepository
import parameters.InstanceContext
import scopes.Scope

/**
 * Needs the CoinPreferences and AppConfig singles registered in AppModule.
 */
object RepositoryDefinition : Function2<Scope, InstanceContext, CoinBalanceRepository> {
    override fun invoke(scope: Scope, instanceContext: InstanceContext) =
        CoinBalanceRepository(scope.get<CoinPreferences>(), scope.get<AppConfig>())
}
