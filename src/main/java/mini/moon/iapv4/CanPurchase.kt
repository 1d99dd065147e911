/*
 * True only for an unpurchased SKU whose ProductDetails is non-null; otherwise false.
 */
package mini.moon.iapv4

import com.android.billingclient.api.ProductDetails
import mini.moon.iapv4.BillingDataSource.SkuState

fun canPurchase(skuState: SkuState, productDetails: ProductDetails?) =
  skuState == SkuState.SKU_STATE_UNPURCHASED && productDetails != null
