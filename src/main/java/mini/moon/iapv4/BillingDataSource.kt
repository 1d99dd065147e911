/*
 * Wraps one Play Billing client, which connects at construction. When setup succeeds, it loads
 * product details and then purchases in one main-thread coroutine. Every id from the four
 * constructor id sets gets a state flow in skuStates and a details flow in skuFlowMap.
 * handlePurchase sets states from single purchases, refreshPurchases rebuilds all states from a
 * store query, and consumePurchase resets the consumed products. Results of a purchase flow arrive
 * in onPurchasesUpdated, and failures are published as messages on billingErrorFlow.
 */
package mini.moon.iapv4

import android.app.Application
import android.content.Context
import app.billing.ConsumePurchaseCoroutine
import app.billing.PremiumFlow
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Play Billing for the app: keeps, per product id, the loaded product details and the purchase
 * state, and publishes what is bought. Products in [skus] are consumed on purchase (they can be
 * bought again); the others are acknowledged and owned. Owning one of [premiumSkus] is stored as
 * AppBillingHelper/PREF_IS_PREMIUM_ACCOUNT.
 */
class BillingDataSource(
    val application: Application,
    private val inAppSkus: Array<String>,
    private val subscriptionSkus: Array<String>,
    autoConsumeSkus: Array<String>,
    val premiumSkus: Set<String>,
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Pending covers any purchase not yet in the PURCHASED state. PURCHASED lasts until the store
     * reports it acknowledged.
     */
    enum class SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED,
    }

    /**
     * SupervisorJob keeps one failing coroutine from cancelling the others. Main means state flows
     * are written on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * This object receives the purchase updates. enablePendingPurchases lets the store report
     * pending purchases.
     */
    val billingClient: BillingClient =
        BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()

    /** Products that are consumed once bought. */
    val skus: Set<String> = autoConsumeSkus.toSet()

    /**
     * The union gives a premium id its flows even if no other array lists it. For example, inApp
     * ["premium"], three subscriptions, no consumables and premium {"premium"} give four ids.
     */
    private val allSkus = (inAppSkus + subscriptionSkus + autoConsumeSkus + premiumSkus).toSet()

    /**
     * Ids start unpurchased. Callers using getValue throw for an id outside this set.
     */
    val skuStates: Map<String, MutableStateFlow<SkuState?>> =
        allSkus.associateWith { MutableStateFlow<SkuState?>(SkuState.SKU_STATE_UNPURCHASED) }

    /**
     * Null until queryProductDetails fills it.
     */
    val skuFlowMap: Map<String, MutableStateFlow<ProductDetails?>> =
        allSkus.associateWith { MutableStateFlow<ProductDetails?>(null) }

    /**
     * Maps a product id to the purchase that owns it, for signatureOf.
     */
    private val ownedPurchases = mutableMapOf<String, Purchase>()

    /** The products of each purchase, as it completes. */
    val purchasedFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 4)
    /**
     * The same flow as purchasedFlow; purchases below is its read-only view.
     */
    val purchasedProducts: MutableSharedFlow<List<String>> get() = purchasedFlow
    val purchases: SharedFlow<List<String>> get() = purchasedFlow

    /**
     * The extra buffer lets tryEmit succeed without suspending. Emissions with no collector are
     * dropped.
     */
    val consumedPurchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 4)
    val billingErrorFlow = MutableSharedFlow<String>(extraBufferCapacity = 4)
    val billingFlowInProcess = MutableStateFlow(false)

    /**
     * Declared after the maps, so they exist before any connection callback.
     */
    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // After a failed setup, details stay null and states stay unpurchased.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        scope.launch {
            // Details are loaded before purchases, in order.
            queryProductDetails()
            refreshPurchases()
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Any result, including a failure, ends the running purchase flow.
        billingFlowInProcess.value = false
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> if (purchases != null) {
                // Launched because handlePurchase suspends. OK with a null list does nothing.
                scope.launch { purchases.forEach { handlePurchase(it) } }
            }
            // A cancel by the user is not reported as an error.
            BillingClient.BillingResponseCode.USER_CANCELED -> Unit
            else -> billingErrorFlow.tryEmit(billingResult.debugMessage.ifEmpty { "Unknown error" })
        }
    }

    /** True while [sku] is bought and acknowledged. */
    fun isPurchased(sku: String): Flow<Boolean> = PremiumFlow(skuStates.getValue(sku))

    /** True while [sku] is owned, acknowledged or not. */
    fun isOwned(sku: String): Flow<Boolean> = skuStates.getValue(sku).map {
        // Null, unpurchased and pending all map to false.
        it == SkuState.SKU_STATE_PURCHASED || it == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /** The signature of the purchase that owns [sku], or null. */
    fun signatureOf(sku: String): String? = ownedPurchases[sku]?.signature

    private suspend fun queryProductDetails() {
        // Consumables are queried as in-app products; distinct drops ids listed twice.
        for ((type, ids) in listOf(
            BillingClient.ProductType.INAPP to (inAppSkus + skus).distinct(),
            BillingClient.ProductType.SUBS to subscriptionSkus.toList(),
        )) {
            // No request is sent for a type without ids.
            if (ids.isEmpty()) continue
            val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
            }).build()
            val result = billingClient.queryProductDetails(params)
            // Returned details with unknown ids are ignored. Ids the store omits keep their
            // earlier value.
            result.productDetailsList?.forEach { skuFlowMap[it.productId]?.value = it }
        }
    }

    /** Reads what the store says is owned and sets each product's state from it. */
    suspend fun refreshPurchases() {
        // Both types are read before any state changes. A failure in either one returns with
        // nothing touched.
        val owned = mutableListOf<Purchase>()
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            val result = billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build())
            // A failed query changes nothing, so a stored premium account is kept.
            if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
            // Purchases that hold none of the known ids are dropped.
            owned += result.purchasesList.filter { purchase -> purchase.products.any { it in allSkus } }
        }
        // Reset, then replay: a product the store no longer reports, such as an expired
        // subscription, ends unpurchased.
        ownedPurchases.clear()
        skuStates.values.forEach { it.value = SkuState.SKU_STATE_UNPURCHASED }
        owned.forEach { handlePurchase(it) }
        // The flag is true only if some premium id is acknowledged. An unacknowledged premium
        // purchase stores false.
        application.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE).edit()
            .putBoolean("PREF_IS_PREMIUM_ACCOUNT", premiumSkus.any {
                skuStates[it]?.value == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
            })
            .apply()
    }

    private suspend fun handlePurchase(purchase: Purchase) {
        // A non-purchased purchase marks its products pending and leaves ownedPurchases as it was.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            purchase.products.forEach { skuStates[it]?.value = SkuState.SKU_STATE_PENDING }
            return
        }
        purchase.products.forEach {
            ownedPurchases[it] = purchase
            // For example, a bought but unacknowledged purchase of "premium_weekly" sets that id
            // to SKU_STATE_PURCHASED.
            skuStates[it]?.value = if (purchase.isAcknowledged) {
                SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
            } else {
                SkuState.SKU_STATE_PURCHASED
            }
        }
        // Each call gets a fresh flag starting at false.
        processPurchase(purchase, Ref.BooleanRef())
    }

    /** Consumes [purchase], so its products can be bought again, and publishes them. */
    suspend fun consumePurchase(purchase: Purchase) {
        val result = billingClient.consumePurchase(
            ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        )
        // Only a successful consume clears ownership. A failure keeps the state and reports the
        // message.
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            purchase.products.forEach {
                ownedPurchases.remove(it)
                skuStates[it]?.value = SkuState.SKU_STATE_UNPURCHASED
            }
            // Launched on this object's scope.
            ConsumePurchaseCoroutine(this, purchase).invoke(scope)
        } else {
            billingErrorFlow.tryEmit(result.billingResult.debugMessage.ifEmpty { "Unknown error" })
        }
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on others.
         */
        @Volatile
        var instance: BillingDataSource? = null

        /** The purchases of [type] the store reports as owned that hold one of [skus]. */
        suspend fun getPurchases(source: BillingDataSource, skus: Array<String>, type: String): List<Purchase> {
            val result = source.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(type).build()
            )
            // A failed query looks the same as owning nothing.
            if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) return emptyList()
            // Unlike refreshPurchases, this filters by the given ids, not by all known ones.
            return result.purchasesList.filter { purchase -> purchase.products.any { it in skus } }
        }
    }
}
