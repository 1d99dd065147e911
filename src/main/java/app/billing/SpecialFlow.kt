/*
 * Watches lists of purchased SKU strings and picks the first one that belongs to
 * source.premiumSkus. For each match it logs an "upgrade_premium_success" analytics event carrying
 * that SKU, then passes the SKU downstream. Lists without a premium SKU emit nothing.
 */
package app.billing

import android.os.Bundle
import ui.AnalyticsLoggerBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mini.moon.iapv4.BillingDataSource

class SpecialFlow(val upstream: Flow<List<String>>, val source: BillingDataSource) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
                SpecialCollector(
                        collector,
                        source
                )
        )
    }

    class SpecialCollector(
            val collector: FlowCollector<String>,
            val source: BillingDataSource
    ) : FlowCollector<List<String>> {

        override suspend fun emit(skuList: List<String>) {
            // Only the first match is used. For example, with premiumSkus containing "premium",
            // the list ["basic", "premium", "premium_year"] yields "premium".
            val sku = skuList.firstOrNull { sku ->
                source.premiumSkus.contains(sku)
            }
            val price = if (sku != null) {

                // Report the premium upgrade to analytics
                val application = source.application
                val params = hashMapOf("sku" to sku)
                // Without an application the match is still emitted downstream, but no analytics
                // event is logged.
                if (application != null) {
                    val logger = AnalyticsLoggerBuilder(application).build()
                    val bundle = Bundle()
                    for ((key, value) in params.entries) {
                        bundle.putString(key, value)
                    }
                    logger.analytics().logEvent(bundle, "upgrade_premium_success")
                }
                sku
            } else null
            // The variable named price holds the matched SKU here, not a price.
            if (price != null) collector.emit(price)
        }
    }
}
