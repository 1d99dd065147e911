package app.di.modules

import app.api.ApiServiceProvider
import app.repo.RepoSettings
import app.store.AddonContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition: each resolution builds a new AddonContentMapper from the ApiServiceProvider
 * and RepoSettings bound in the scope.
 */
object ContentRepositoryFactory : (Scope, ParametersHolder) -> AddonContentMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddonContentMapper {
        return AddonContentMapper(
            scope.get<ApiServiceProvider>(),
            scope.get<RepoSettings>()
        )
    }
}
