package app.di2

import app.language.LanguageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The LanguageParameters are the caller's first parameter; LanguageRepo and MarketingRepo come from AppModule.
 */
object LanguageViewModelDefinition : Function2<Scope, ParametersHolder, LanguageViewModel> {
    /**
     * Order matters: the caller's first parameter, then two scope lookups, each resolved by type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        LanguageViewModel(parameters.get(), scope.get(), scope.get())
}
