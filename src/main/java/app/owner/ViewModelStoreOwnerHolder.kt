package app.owner

import androidx.savedstate.SavedStateRegistryOwner

/** A component whose saved state a view model lookup can use. */
typealias ViewModelStoreOwnerHolder = SavedStateRegistryOwner
