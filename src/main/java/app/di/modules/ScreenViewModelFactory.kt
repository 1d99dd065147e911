/*
 * Builds a HomeViewModel from six scope bindings and no parameters. The two mappers are factory
 * bindings, so each HomeViewModel gets fresh instances, and the AppItemMapper reads from the
 * localized context.
 */
package app.di.modules

import app.content.Preferences
import app.repo.ContentRepo
import app.repo.RepoSettings
import app.home.HomeViewModel
import app.store.AddonContentMapper
import app.store.AppItemMapper
import core.data.repo.CoinBalanceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScreenViewModelFactory : (Scope, ParametersHolder) -> HomeViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HomeViewModel {
        // Argument order must match the HomeViewModel constructor; CoinBalanceRepository and
        // Preferences must be bound in some loaded module.
        return HomeViewModel(
            scope.get<ContentRepo>(),
            scope.get<RepoSettings>(),
            scope.get<AddonContentMapper>(),
            scope.get<Preferences>(),
            scope.get<AppItemMapper>(),
            scope.get<CoinBalanceRepository>()
        )
    }
}
