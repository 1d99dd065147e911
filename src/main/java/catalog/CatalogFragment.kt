package catalog

import androidx.fragment.app.Fragment

/**
 * The catalogue screen that com.my.tracker.obfuscated.h2_2 (case 22) refreshes: its list adapter
 * is built on first use and is given the items the screen holds. No screen of the app opens it.
 */
class CatalogFragment : Fragment() {

    private val items = mutableListOf<Any>()

    /**
     * No Adapter exists until the first read; isInitialized() tells whether one was built.
     */
    val lazyAdapter: Lazy<Adapter> = lazy { Adapter() }

    /**
     * A copy, so later changes to items do not reach the caller.
     */
    fun currentItems(): List<Any> = items.toList()

    /** Keeps the items it is given, for the screen's list. */
    class Adapter {
        var items: List<Any> = emptyList()
            private set

        fun submitItems(newItems: List<Any>) {
            items = newItems
        }
    }
}
