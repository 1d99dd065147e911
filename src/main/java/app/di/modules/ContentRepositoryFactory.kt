package app.di.modules

import app.api.ApiService
import app.repo.LocalRepo
import app.store.AddonContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition: each resolution builds a new AddonContentMapper from the ApiService and
 * LocalRepo bound in the scope.
 */
object ContentRepositoryFactory : (Scope, ParametersHolder) -> AddonContentMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddonContentMapper {
        return AddonContentMapper(
            scope.get<ApiService>(),
            scope.get<LocalRepo>()
        )
    }
}
