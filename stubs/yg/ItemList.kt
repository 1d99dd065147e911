// Stand-in for an SDK-internal list type that app.util.CollectionUtils builds (R8 name yg.ItemList).
package yg

class ItemList<T> : ArrayList<T>()
