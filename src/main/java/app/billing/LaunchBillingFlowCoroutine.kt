/*
 * Starts a subscription purchase from the given activity. It first fetches existing subscription
 * purchases for the skus and, when there is exactly one, configures the builder to replace it. It
 * then launches the billing flow. On success it marks billingFlowInProcess; on failure it emits an
 * error message to billingErrorFlow and logs a "billing_error" analytics event.
 */
package app.billing

import android.app.Activity
import android.os.Bundle
import ui.AnalyticsLoggerBuilder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.CoroutineScope
import mini.moon.iapv4.BillingDataSource

class LaunchBillingFlowCoroutine(
        val source: BillingDataSource,
        val skus: Array<String>,
        val builder: BillingFlowParams.Builder,
        val activity: Activity?
) {

        suspend operator fun invoke(scope: CoroutineScope) {
            // The lookup must finish before builder.build() runs, so that any update parameters
            // are included in the launched flow.
            val existingPurchases = BillingDataSource.getPurchases(source, skus, BillingClient.ProductType.SUBS)

                // With zero existing purchases, or with two or more, no update parameters are set
                // and the flow launches as a new purchase.
                when (existingPurchases.size) {
                    0 -> {

                    }
                    1 -> {
                        // An existing purchase will be updated. Replace it with the given SKU.
                        builder.setSubscriptionUpdateParams(
                                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(existingPurchases[0].purchaseToken)
                                        .build()
                        )

                    }
                    else -> {
                    }
                }
                // Throws a NullPointerException when activity is null, before any error is
                // emitted.
                val billingResult = source.billingClient.launchBillingFlow(activity!!, builder.build())
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    source.billingFlowInProcess.value = true
                } else {
                    // An empty debug message is replaced, so an empty "" from the billing library
                    // is emitted as "Unknown error".
                    val message = billingResult.debugMessage.takeIf { it.isNotEmpty() } ?: "Unknown error"
                    source.billingErrorFlow.emit(message)

                    // Report the failure to analytics
                    val application = source.application
                    val params = hashMapOf("message" to message)
                    // Without an application the error is still emitted to billingErrorFlow, but
                    // no analytics event is logged.
                    if (application != null) {
                        val logger = AnalyticsLoggerBuilder(application).build()
                        val bundle = Bundle()
                        for ((key, value) in params.entries) {
                            bundle.putString(key, value)
                        }
                        logger.analytics().logEvent(bundle, "billing_error")
                    }
                }

        }

}
