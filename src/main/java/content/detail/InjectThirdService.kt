/*
 * Resolves the BillingClient2 from the Koin container reached through the given callbacks, with no
 * qualifier and no parameters.
 */
package content.detail

import android.content.ComponentCallbacks
import app.timeout.getKoin
import billing.BillingClient2

internal class InjectThirdService(private val callbacks: ComponentCallbacks) : () -> BillingClient2 {
    override fun invoke(): BillingClient2 = getKoin(callbacks).get(null, BillingClient2::class, null)
}
