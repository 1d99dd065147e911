/*
 * Koin definition building RecommendedAppsViewModel from the scope's repository; parameters
 * unused.
 */
package app.recommendation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val recommendedAppsViewModelDef: Function2<Scope, ParametersHolder, RecommendedAppsViewModel> = { scope, _ ->
    RecommendedAppsViewModel(
        scope.get<RecommendationRepository>()
    )
}
