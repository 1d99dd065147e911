// Stand-in for Google Play Billing (com.android.billingclient:billing + billing-ktx), which Maven
// Central does not serve. There is no store on this host: the client connects, answers product
// details from the data file stubs/billing/products.json (id, type, price),
// answers every purchase flow with BILLING_UNAVAILABLE and owns nothing, so the app runs unpaid.
// Only a test's own call to BillingClient.addTestPurchase sets a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

/** A purchase as Play hands it over: its JSON and its signature. */
class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } }
            ?: listOfNotNull(json.optString("productId").ifEmpty { null })
    val purchaseToken: String get() = json.optString("purchaseToken", json.optString("token"))
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", false)
    val purchaseState: Int get() = if (json.optInt("purchaseState", 0) == 0) PurchaseState.PURCHASED else PurchaseState.PENDING

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String)
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String)
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?) {
        class Builder {
            private var details: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            /**
             * The offer token is dropped here; the real builder keeps it, and the purchase flow
             * needs it to pick a subscription offer.
             */
            fun setOfferToken(offerToken: String) = this
            fun build() = ProductDetailsParams(details)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor(val oldPurchaseToken: String) {
        class Builder {
            private var token = ""
            fun setOldPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
            fun build() = SubscriptionUpdateParams(token)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(productDetailsParamsList: List<ProductDetailsParams>) =
            apply { list = productDetailsParamsList }
        /**
         * Ignored here; in the real library these parameters steer a subscription upgrade or
         * downgrade.
         */
        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams) = this
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        isReady = false
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult =
        BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No Play store on this host")

    internal fun owned(type: String) = testPurchases.filter { it.second == type }.map { it.first }

    companion object {
        private val testPurchases = mutableListOf<Pair<Purchase, String>>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** For tests only: the store then reports [purchase] as owned, of [productType]. */
        @JvmStatic
        fun addTestPurchase(purchase: Purchase, productType: String) {
            testPurchases.add(purchase to productType)
        }

        /** For tests only: the store owns nothing again. */
        @JvmStatic
        fun clearTestPurchases() = testPurchases.clear()
    }
}

// billing-ktx

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), owned(params.productType))

/** The products of the data file that [params] asks for, by id and type; unknown ones are left out. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val file = JSONArray(File("stubs/billing/products.json").readText())
    val known = List(file.length()) { file.getJSONObject(it) }
    val details = params.productList.mapNotNull { asked ->
        val p = known.find { it.getString("productId") == asked.productId && it.getString("type") == asked.productType }
            ?: return@mapNotNull null
        val price = p.getString("price")
        if (asked.productType == BillingClient.ProductType.SUBS) {
            val phase = ProductDetails.PricingPhase(price)
            val offer = ProductDetails.SubscriptionOfferDetails("offer-${asked.productId}", ProductDetails.PricingPhases(listOf(phase)))
            ProductDetails(asked.productId, asked.productType, null, listOf(offer))
        } else {
            ProductDetails(asked.productId, asked.productType, ProductDetails.OneTimePurchaseOfferDetails(price), null)
        }
    }
    return ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), details)
}

/**
 * Always OK and changes nothing, so isAcknowledged still reads the purchase's own JSON; the real
 * call asks Play to acknowledge the token.
 */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.OK)

/**
 * Always OK for any token, and a test purchase stays in the owned list; the real call fails for a
 * token the user does not own, and a consumed item stops being owned.
 */
suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult =
    ConsumeResult(BillingResult(BillingClient.BillingResponseCode.OK), params.purchaseToken)
