/*
 * When invoked, emits the product list of the stored purchase to source.consumedPurchaseFlow.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import mini.moon.iapv4.BillingDataSource

class ConsumePurchaseCoroutine(val source: BillingDataSource, val purchase: Purchase) {

    // Publishes the products of the consumed purchase
    suspend operator fun invoke(scope: CoroutineScope) {

            source.consumedPurchaseFlow.emit(purchase.products)
    }

}
