package billing

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing.LaunchBillingFlowCoroutine
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.launch
import mini.moon.iapv4.BillingDataSource

/**
 * Play purchases of one-time products named at run time (the coin packs of the coins config):
 * the purchase or the error comes back through [billingDataSource]'s flows.
 */
class BillingService(private val billingDataSource: BillingDataSource) {

    /** Starts the purchase of the in-app product [productId] from [activity]. */
    fun purchase(activity: Activity, productId: String) {
        (activity as LifecycleOwner).lifecycleScope.launch {
            // A product the data source already holds is reused; otherwise one INAPP query for
            // just this id. The activity must be a LifecycleOwner, or the cast above throws.
            val details = billingDataSource.skuFlowMap[productId]?.value
                ?: billingDataSource.billingClient.queryProductDetails(
                    QueryProductDetailsParams.newBuilder().setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        )
                    ).build()
                ).productDetailsList?.firstOrNull()
            if (details == null) {
                // The store does not know the product: reported as any billing error.
                billingDataSource.billingErrorFlow.emit("Product $productId is not available")
                return@launch
            }
            // A single product per flow; one-time products need no offer token.
            val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
            )
            // This is the activity's lifecycle scope, so destroying the activity cancels the
            // launch.
            LaunchBillingFlowCoroutine(billingDataSource, arrayOf(productId), builder, activity)(this)
        }
    }
}
