/*
 * Turns a HomeUiModel click callback into a view click listener for one item.
 */
package app.home

import android.view.View
import homeui.HomeUiModel

class ItemClickAction(val onItemClick: (HomeUiModel) -> Unit, val item: HomeUiModel)
    : (View) -> Unit
{
    override fun invoke(view: View) = onItemClick.invoke(item)
}
