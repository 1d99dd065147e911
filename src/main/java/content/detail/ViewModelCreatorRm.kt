/*
 * Builds the ViewModelProviderFactory used for the content view model: the callbacks must be a
 * ViewModelStoreOwner, and are also passed as a ViewModelStoreOwnerHolder when they implement it,
 * otherwise null.
 */
package content.detail

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import app.owner.ViewModelStoreOwnerHolder
import app.viewmodel.ViewModelProviderFactory

class ViewModelCreatorRm(private val callbacks: ComponentCallbacks) : () -> ViewModelProviderFactory {
    override fun invoke(): ViewModelProviderFactory {
        val owner = callbacks as ViewModelStoreOwner
        val holder = callbacks as? ViewModelStoreOwnerHolder
        return ViewModelProviderFactory(owner.viewModelStore, holder)
    }
}
