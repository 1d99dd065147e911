package ui.recommendation

import mini.moon.recommendation.ItemRecommendedApp

/**
 * One row of a RecommendedAppAdapter: a caller's item, a native ad slot, a recommended app or the
 * load-more row.
 */
sealed class WrappedModel<out T> {

    data class Item<out T>(val item: T) : WrappedModel<T>()

    /** index tells ad slots apart. */
    data class Ad(val index: Int) : WrappedModel<Nothing>()

    data class App<out T>(val app: ItemRecommendedApp) : WrappedModel<T>() {
        /**
         * Two rows for the same package share a key.
         */
        val key: String
            get() = app.packageName
    }

    /**
     * Not a data class: two LoadMore rows are never equal.
     */
    class LoadMore : WrappedModel<Nothing>()
}
