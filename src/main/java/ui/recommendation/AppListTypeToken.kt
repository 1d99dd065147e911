/*
 * Captures the List<ItemRecommendedApp> type so Gson can deserialize a generic list.
 */
package ui.recommendation

import com.google.gson.reflect.TypeToken
import mini.moon.recommendation.ItemRecommendedApp

internal class AppListTypeToken() : TypeToken<List<ItemRecommendedApp>>()
