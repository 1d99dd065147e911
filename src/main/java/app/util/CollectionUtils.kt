/*
 * Collection helpers: a merge that keeps order and drops duplicates, and a filter for non-empty ad
 * items.
 */
package app.util

import jg.AdItem
import yg.ItemList

object CollectionUtils {
    fun <T> merge(collection: Collection<T>?, collection2: Collection<T>): Collection<T>? {
        var collection3: Collection<T>? = collection
        if (collection2.isEmpty()) {
            return collection3
        }
        // A null first collection returns collection2 itself, and a LinkedHashSet is changed in
        // place. Anything else is copied, so the list [1, 2] merged with [2, 3] gives a new set 1,
        // 2, 3.
        if (collection == null) {
            collection3 = collection2
        } else if (collection is LinkedHashSet) {
            collection.addAll(collection2)
        } else {
            collection3 = LinkedHashSet(collection)
            collection3.addAll(collection2)
        }
        return collection3
    }

    fun filterValid(arrayList: ArrayList<*>): ItemList<Any?> {
        val result = ItemList<Any?>()
        for (item in arrayList) {
            // Every element must be an AdItem or null, or the cast throws. Nulls and AdItem.Empty,
            // matched by identity, are dropped.
            val adItem = item as AdItem?
            if (adItem != null && adItem !== AdItem.Empty) {
                result.add(item)
            }
        }
        return result
    }
}
