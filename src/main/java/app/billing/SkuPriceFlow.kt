/*
 * Converts a stream of ProductDetails into a stream of display price strings. For subscriptions
 * the price comes from the first pricing phase of the first offer. Other product types use the
 * one-time offer's formatted price.
 */
package app.billing

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import mini.moon.iapv4.BillingDataSource

class SkuPriceFlow(val upstream: MutableStateFlow<ProductDetails?>, val source: BillingDataSource) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
                SkuPriceFlow.SkuPriceCollector(
                        collector,
                        source
                )
        )
    }

    class SkuPriceCollector(
            val collector: FlowCollector<String>,
            val source: BillingDataSource
    ) : FlowCollector<ProductDetails?> {

        override suspend fun emit(skuDetails: ProductDetails?) {
            val price = if (skuDetails != null) {
                // Subscriptions take the price of the first pricing phase of the first offer
                val formattedPrice = when (skuDetails.productType) {
                    "subs" -> skuDetails.subscriptionOfferDetails?.firstOrNull()
                            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                    else -> skuDetails.oneTimePurchaseOfferDetails?.formattedPrice
                }
                // When the expected offer or phase is missing, an empty string is emitted rather
                // than nothing. For example, a "subs" product with an empty offer list yields "".
                formattedPrice ?: ""
            } else null
            // Null details produce no emission, so collectors never see a price for a product
            // whose details have not loaded.
            if (price != null) collector.emit(price)
        }
    }
}
