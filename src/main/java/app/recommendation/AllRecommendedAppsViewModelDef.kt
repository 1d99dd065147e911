/*
 * Koin definition building AllRecommendedAppsViewModel from the scope's repository; parameters are
 * ignored.
 */
package app.recommendation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val allRecommendedAppsViewModelDef: Function2<Scope, ParametersHolder, AllRecommendedAppsViewModel> = { scope, _ ->
    AllRecommendedAppsViewModel(
        scope.get<RecommendationRepository>()
    )
}
