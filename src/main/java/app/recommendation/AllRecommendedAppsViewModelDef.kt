package app.recommendation

import bn.a_2
import en.h_2

/**
 * Builds the model with the repository looked up from scope under the interface type.
 */
internal val allRecommendedAppsViewModelDef: Function2<h_2, a_2, AllRecommendedAppsViewModel> = { scope, _ ->
    AllRecommendedAppsViewModel(
        scope.a(null, RecommendationRepository::class, null) as RecommendationRepository
    )
}
