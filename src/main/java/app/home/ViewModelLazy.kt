/*
 * Resolves the SharedViewModel for the given component callbacks and owner producer on every
 * invocation, passing null as the last argument.
 */
package app.home

import android.content.ComponentCallbacks
import com.appodeal.ads.adapters.bidmachine.ViewModelResolver
import ok.SharedViewModel

class ViewModelLazy(
    private val componentCallbacks: ComponentCallbacks,
    private val ownerProducer: ViewModelOwnerProducer,
) : () -> SharedViewModel {
    override fun invoke(): SharedViewModel {
        return ViewModelResolver.resolveViewModel(componentCallbacks, SharedViewModel::class, ownerProducer, null)
    }
}
