package app.di2

import app.launch.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs the AppConfig and MarketingRepo singles of AppModule.
 */
object MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
    /**
     * Both arguments are resolved by type from the scope; caller parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MainViewModel(scope.get(), scope.get())
}
