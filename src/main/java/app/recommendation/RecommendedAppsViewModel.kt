/*
 * Exposes the not-installed recommended apps as LiveData, computed once when the ViewModel is
 * built.
 */
package app.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mini.moon.recommendation.ItemRecommendedApp

class RecommendedAppsViewModel(
    repository: RecommendationRepository
) : ViewModel() {
    val apps = MutableLiveData<List<ItemRecommendedApp>>().apply { value = repository.getRecommended() }
}
