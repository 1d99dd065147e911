package app.home

import android.view.View
import model.CardModel

/**
 * Click listener that ignores the view and reports the card it was built with.
 */
class ItemClickAction(val onItemClick: (CardModel) -> Unit, val item: CardModel)
    : (View) -> Unit
{
    override fun invoke(view: View) = onItemClick.invoke(item)
}
