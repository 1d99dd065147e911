/*
 * Wraps the scope's AppLocaleManager in a LanguageRepo for the LanguageRepo singleton, and ignores
 * any call parameters.
 */
package app.di2

import app.locale.AppLocaleManager
import core.data.repo.LanguageRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseDefinition : Function2<Scope, ParametersHolder, LanguageRepo> {
    override fun invoke(scope: Scope, instanceContext: ParametersHolder) =
        LanguageRepo(scope.get<AppLocaleManager>())
}
