package app.recommendation

import bn.a_2
import en.h_2

/**
 * Builds the model with the repository looked up from scope under the interface type.
 */
internal val recommendedAppsViewModelDef: Function2<h_2, a_2, RecommendedAppsViewModel> = { scope, _ ->
    RecommendedAppsViewModel(
        scope.a(null, RecommendationRepository::class, null) as RecommendationRepository
    )
}
