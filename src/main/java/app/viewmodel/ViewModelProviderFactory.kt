package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Where a view model lookup keeps its view models: the store, and the saved state owner whose
 * state the view model may restore (null when the component has none).
 */
class ViewModelProviderFactory(
    val viewModelStore: ViewModelStore,
    val stateRegistry: SavedStateRegistryOwner?,
)
