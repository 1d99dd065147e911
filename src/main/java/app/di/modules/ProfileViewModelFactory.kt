package app.di.modules

import app.api.ApiServiceProvider
import app.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves ApiServiceProvider from the scope and ignores parameters; resolution fails if it has no
 * binding.
 */
internal object ProfileViewModelFactory : (Scope, ParametersHolder) -> SplashViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SplashViewModel {
        return SplashViewModel(
            scope.get<ApiServiceProvider>()
        )
    }
}
