package app.di2

import app.introduction.IntroViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs the AppConfig and MarketingRepo singles of AppModule.
 */
object IntroViewModelDefinition : Function2<Scope, ParametersHolder, IntroViewModel> {
    /**
     * Ignores parameters: both constructor arguments come from the scope by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        IntroViewModel(scope.get(), scope.get())
}
