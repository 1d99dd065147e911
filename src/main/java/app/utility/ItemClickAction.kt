/*
 * Turns a tag callback into a view click handler for one item.
 */
package app.utility

import android.view.View

class ItemClickAction(
    private val onItemClick: (String) -> Unit,
    private val item: ItemViewModel
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        onItemClick(item.tag)
    }
}
