package mini.moon.iapv4

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import kotlin.jvm.internal.Ref
import mini.moon.iapv4.BillingDataSource.SkuState

/**
 * Handles a [purchase] whose products all match [BillingDataSource.skus] by consuming it;
 * any other purchase is acknowledged if it has not been already.
 * The purchase's products are then published on the purchase flow.
 */
suspend fun BillingDataSource.processPurchase(purchase: Purchase, isTestPurchase: Ref.BooleanRef) {
  // The result is left in isTestPurchase for the caller; its incoming value is read when a product
  // has no match before any match.
  for (product in purchase.products) {
    if (skus.contains(product)) {
      isTestPurchase.element = true
      continue
    }

    // Continue in loop if there was no SKU match
    if (!isTestPurchase.element) {
      continue
    }
    // A matching product mixed with a non-matching one does not count as a match.
    isTestPurchase.element = false
    break
  }
  if (!isTestPurchase.element) {
    // An already acknowledged purchase returns here, so nothing is emitted on the purchase flow.
    if (purchase.isAcknowledged) {
      // Purchase has already been acknowledged.
      return
    }

    // Acknowledge the purchase if it hasn't already been acknowledged.
    val ack = AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(purchase.purchaseToken)
        .build()
    val ackPurchaseResult = billingClient.acknowledgePurchase(ack)
    // On failure the SKU states stay unchanged, but the products are still emitted below.
    if (ackPurchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
      // Purchase is acknowledged - update purchase state.
      purchase.products.forEach { sku ->
        skuStates[sku]?.tryEmit(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
      }
    }
  } else {
    consumePurchase(purchase)
  }
  // Tell the purchase listener about the purchased products.
  purchasedFlow.tryEmit(purchase.products)
}
