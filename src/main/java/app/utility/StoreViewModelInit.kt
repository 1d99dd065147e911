package app.utility

import android.content.ComponentCallbacks

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import app.owner.ViewModelStoreOwnerHolder

import app.viewmodel.ViewModelProviderFactory

// Builds the view model owner from the component's store and, when available, its saved state owner.
class StoreViewModelInit(private val owner: ComponentCallbacks) : () -> ViewModelProviderFactory {
    override fun invoke(): ViewModelProviderFactory {
        // Hard cast: an owner that is not a ViewModelStoreOwner throws ClassCastException, while a
        // missing saved state owner just passes null.
        val storeOwner = owner as ViewModelStoreOwner
        val stateOwner = owner as? ViewModelStoreOwnerHolder
        val viewModelStore: ViewModelStore = storeOwner.viewModelStore
        return ViewModelProviderFactory(viewModelStore, stateOwner)
    }
}
