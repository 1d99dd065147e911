/*
 * Exposes every configured app as LiveData, loaded once, synchronously, when the ViewModel is
 * built.
 */
package app.recommendation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mini.moon.recommendation.ItemRecommendedApp

class AllRecommendedAppsViewModel(
    repository: RecommendationRepository
) : ViewModel() {
    val allApps = MutableLiveData<List<ItemRecommendedApp>>().apply { value = repository.getAll() }
}
