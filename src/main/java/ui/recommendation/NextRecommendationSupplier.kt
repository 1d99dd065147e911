package ui.recommendation

import mini.moon.recommendation.ItemRecommendedApp

class NextRecommendationSupplier(
  private val request: RecommendedAppAdapter<*, *>
) : () -> ItemRecommendedApp? {
  override fun invoke(): ItemRecommendedApp? {
    if (request.recommendedAppLazy.value.isEmpty()) {
      return null
    }
    // With one app, rotating would change nothing, so it is returned in place.
    if (request.recommendedAppLazy.value.size == 1) {
      return request.recommendedAppLazy.value.firstOrNull()
    }
    // Rotate: take the first app and move it to the end of the queue
    return request.recommendedAppLazy.value.removeFirstOrNull()?.apply {
      request.recommendedAppLazy.value.addLast(this)
    }
  }
}
