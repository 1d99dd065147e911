// Stand-in for an SDK-internal list item type that app.util.CollectionUtils filters (R8 name jg.AdItem).
package jg

open class AdItem {
    object Empty : AdItem()
}
