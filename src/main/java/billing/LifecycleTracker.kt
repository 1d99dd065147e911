package billing

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing.SkuPriceFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import mini.moon.iapv4.BillingDataSource
import mini.moon.iapv4.canPurchase
import product.type.ProductType

/**
 * The app's view of billing: purchase state per product id from [billingDataSource], refreshed
 * each time a screen that adds [observer] to its lifecycle resumes.
 */
class LifecycleTracker(
    val context: Context,
    val productType: ProductType,
    val billingDataSource: BillingDataSource,
) : StartupBillingRepo {

    /**
     * Inner, so each store reads the billing source of the tracker that made it.
     */
    inner class ProductStore {
        /** True while the product is bought and acknowledged. */
        fun observeProduct(sku: String): Flow<Boolean> = billingDataSource.isPurchased(sku)
    }

    val productStore = ProductStore()

    /**
     * Each resume starts a refresh in the owner's lifecycleScope, so a refresh still running is
     * cancelled when that owner is destroyed.
     */
    val observer: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            owner.lifecycleScope.launch { refreshPurchases() }
        }
    }

    /**
     * The same object as observer, not a new one, so adding both to one lifecycle registers it
     * once.
     */
    val lifecycleObserver: LifecycleObserver get() = observer

    /** True while the product can be bought: its details are loaded and it is not owned. */
    fun observePurchase(sku: String): Flow<Boolean> =
        combine(billingDataSource.skuStates.getValue(sku), billingDataSource.skuFlowMap.getValue(sku)) { state, details ->
            state != null && canPurchase(state, details)
        }

    /**
     * True once owned, even before acknowledgement, unlike isPurchased.
     */
    fun observePurchaseState(sku: String): Flow<Boolean?> = billingDataSource.isOwned(sku)

    /** The signature of the purchase that owns the product, or null. */
    fun purchaseSignature(sku: String): Flow<String?> = flowOf(billingDataSource.signatureOf(sku))

    /**
     * Throws NoSuchElementException for an id the billing source was not built with, as
     * observePurchase and getPriceFlow do.
     */
    override fun isPurchased(sku: String): Flow<Boolean> = billingDataSource.isPurchased(sku)

    /** The store price of the product, once its details are loaded. */
    override fun getPriceFlow(sku: String): Flow<String> =
        SkuPriceFlow(billingDataSource.skuFlowMap.getValue(sku), billingDataSource)

    /**
     * Suspends until both store queries end; a failed query leaves every state as it was.
     */
    suspend fun refreshPurchases() = billingDataSource.refreshPurchases()

    /**
     * Shared by every tracker, so purchaseFlowActive is one flag for the whole process.
     */
    companion object {
        /** One-time products: the lifetime premium. */
        val inAppProductIds = arrayOf("premium")

        val subscriptionProductIds = arrayOf("premium_weekly", "premium_monthly", "premium_yearly")

        /** Consumable products of the App build; none is named in the app. */
        val extraProductIds = arrayOf<String>()

        /** Set while the paywall's purchase flow runs. */
        var purchaseFlowActive = false
    }
}
