/*
 * Variants of one entry in the recommendation list: empty, a wrapped item, a recommended app or an
 * ad. App and ad entries default to a random UUID id, so each newly built entry is unequal to the
 * others.
 */
package ui.recommendation

import java.util.UUID
import mini.moon.recommendation.ItemRecommendedApp

sealed class LoadState<out T> {
  class EmptyState<T>:LoadState<T>()
  data class ItemLoadState<out T>(val data: T): LoadState<T>() {
    override fun toString(): String = "Item(data=$data)"
  }
  data class AppLoadState<T>(
    val id: String = UUID.randomUUID().toString(),
    val info:ItemRecommendedApp
  ): LoadState<T>() {
    override fun toString(): String = "App(id=$id, info=$info)"
  }
  data class AdLoadState<T>(
    val id: String = UUID.randomUUID().toString()
  ): LoadState<T>() {
    override fun toString(): String = "Ad(id=$id)"
  }
}
