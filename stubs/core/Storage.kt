// Stand-in for DivKit's action handler under the name the tree's timer copies use (timer.*): it
// answers each action on a view as handled; no action runs here.
package core

import model.DivAction
import ui.DivView

open class Storage {
    open fun handleAction(action: DivAction, view: DivView): Boolean = true
}
