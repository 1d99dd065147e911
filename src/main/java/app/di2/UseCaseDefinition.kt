package app.di2

import app.locale.AppLocaleManager
import core.data.repo.LanguageRepo
import parameters.InstanceContext
import scopes.Scope

/**
 * Builds LanguageRepo from the scope's AppLocaleManager; instanceContext is ignored.
 */
object UseCaseDefinition : Function2<Scope, InstanceContext, LanguageRepo> {
    override fun invoke(scope: Scope, instanceContext: InstanceContext) =
        LanguageRepo(scope.get<AppLocaleManager>())
}
