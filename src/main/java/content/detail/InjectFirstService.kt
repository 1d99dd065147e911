/*
 * Resolves the LifecycleTracker from the Koin container reached through the given callbacks, with
 * no qualifier and no parameters.
 */
package content.detail

import android.content.ComponentCallbacks
import app.timeout.getKoin
import billing.LifecycleTracker

internal class InjectFirstService(private val callbacks: ComponentCallbacks) : () -> LifecycleTracker {
    override fun invoke(): LifecycleTracker = getKoin(callbacks).get(null, LifecycleTracker::class, null)
}
