// Stand-in for DivKit's action handler under the name the tree's timer copies use (timer.*): it
// records each action handled on a view.
package core

import model.DivAction
import ui.DivView

open class Storage {
    val handled = mutableListOf<DivAction>()

    open fun handleAction(action: DivAction, view: DivView): Boolean = handled.add(action)
}
