/*
 * Source of the full app list and of the subset offered as recommendations.
 */
package app.recommendation

import mini.moon.recommendation.ItemRecommendedApp

interface RecommendationRepository {
    fun getRecommended(): List<ItemRecommendedApp>
    fun getAll(): List<ItemRecommendedApp>
}
