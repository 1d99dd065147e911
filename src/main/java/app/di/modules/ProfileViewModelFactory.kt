package app.di.modules

import app.api.ApiService
import app.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves ApiService from the scope and ignores parameters; resolution fails if ApiService has no
 * binding.
 */
object ProfileViewModelFactory : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProfileViewModel {
        return ProfileViewModel(
            scope.get<ApiService>()
        )
    }
}
