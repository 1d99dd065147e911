/*
 * PremiumViewModel turns billing-layer flows into LiveData and folds them into three derived
 * flags. Per-plan product flows merge into premiumPurchased. That merges with the stored
 * preference flag into premiumStatus. Per-plan purchase flows, gated by premiumStatus, give
 * anyPremium. All of these are lazy, so reading anyPremium first builds premiumStatus,
 * premiumPurchased and every upstream source in that order. Recomputing premiumStatus also writes
 * the ads-enabled setting as a side effect.
 */
package app.billing.subscription

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.config.AdConfigManager
import app.core.Analytics
import app.screen.BaseScreen
import billing.LifecycleTracker
import kotlinx.coroutines.launch
import app.livedata.StartupLiveData
import mini.moon.iapv4.ui.model.MiniSubscription
import product.type.ProductType

/**
 * ViewModel for the premium paywall dialog.
 *
 * Exposes product and purchase state from the billing layer as [LiveData].
 */
class PremiumViewModel(
    val resources: Resources,
    val billingRepository: LifecycleTracker
) : BaseScreen() {

    val premiumEnabled: Boolean
    val billingReady: Boolean

    init {
        // Analytics.instance must already be set, since the !! throws a NullPointerException here
        // and the ViewModel cannot be constructed.
        Analytics.instance!!.prepareModules()
        val mode = ProductType.BOTH
        // Both flags are vals assigned true and never changed, so the premiumEnabled branches
        // below always take their billing-backed side.
        premiumEnabled = true
        Analytics.instance!!
        billingReady = true
    }

    val purchaseRequests = StartupLiveData<MiniSubscription>()

    /**
     * asLiveData collects the upstream flow only while this LiveData has active observers, so
     * nothing is collected until the chain is observed.
     */
    val weeklyProductLive: LiveData<Boolean> by lazy {
        billingRepository.productStore.observeProduct("premium_weekly").asLiveData()
    }

    val monthlyProductLive: LiveData<Boolean> by lazy {
        billingRepository.productStore.observeProduct("premium_monthly").asLiveData()
    }

    val yearlyProductLive: LiveData<Boolean> by lazy {
        billingRepository.productStore.observeProduct("premium_yearly").asLiveData()
    }

    val premiumProductLive: LiveData<Boolean> by lazy {
        // The else branch would give a constant false that never changes, which leaves the other
        // plans to decide the combined result.
        if (premiumEnabled) billingRepository.productStore.observeProduct("premium").asLiveData() else MutableLiveData(false)
    }

    // --- Whether each plan can be bought (details loaded, not owned) ---
    val weeklyPurchase: LiveData<Boolean> by lazy { billingRepository.observePurchase("premium_weekly").asLiveData() }
    val monthlyPurchase: LiveData<Boolean> by lazy { billingRepository.observePurchase("premium_monthly").asLiveData() }
    val yearlyPurchase: LiveData<Boolean> by lazy { billingRepository.observePurchase("premium_yearly").asLiveData() }
    val lifetimePurchase: LiveData<Boolean> by lazy {
        if (premiumEnabled) billingRepository.observePurchase("premium").asLiveData() else MutableLiveData(false)
    }

    // --- Premium status (any paid plan) ---
    val premiumPurchased: MediatorLiveData<Boolean> by lazy {
        // Each source change recomputes from the current values of all four, so the order in which
        // they emit does not matter.
        MediatorLiveData<Boolean>().apply {
            addSource(weeklyProductLive) { updateProductPremium(this, this@PremiumViewModel) }
            addSource(monthlyProductLive) { updateProductPremium(this, this@PremiumViewModel) }
            addSource(yearlyProductLive) { updateProductPremium(this, this@PremiumViewModel) }
            addSource(premiumProductLive) { updateProductPremium(this, this@PremiumViewModel) }
        }
    }

    /**
     * The preference is read once on first access, so this value does not follow later changes to
     * it; it only acts as a trigger for updatePremiumFlag.
     */
    private val storedPremium by lazy {
        MutableLiveData(
            Analytics.instance!!.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
                .getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)
        )
    }

    /**
     * Premium status combining the product purchases with the stored premium flag.
     */
    val premiumStatus: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(premiumPurchased) { updatePremiumFlag(this, this@PremiumViewModel) }
            addSource(storedPremium) { updatePremiumFlag(this, this@PremiumViewModel) }
        }
    }

    /**
     * True while some plan can be bought and the account is not premium: for example,
     * weeklyPurchase true with premiumStatus false gives true, and it drops to false once
     * premiumStatus turns true.
     */
    val anyPremium: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            addSource(weeklyPurchase) { updatePremiumStatus(this, this@PremiumViewModel) }
            addSource(monthlyPurchase) { updatePremiumStatus(this, this@PremiumViewModel) }
            addSource(yearlyPurchase) { updatePremiumStatus(this, this@PremiumViewModel) }
            addSource(lifetimePurchase) { updatePremiumStatus(this, this@PremiumViewModel) }
            addSource(premiumStatus) { updatePremiumStatus(this, this@PremiumViewModel) }
        }
    }

    /**
     * Each call launches its own coroutine, with nothing here preventing two requests from running
     * at the same time.
     */
    fun startPaywallFlow() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            requestPurchaseSubscription()
        }
    }

    private fun updatePremiumStatus(target: MediatorLiveData<Boolean>, vm: PremiumViewModel) {
        // A source with no value yet, meaning null, counts as not purchasable. For example, all
        // four null gives false.
        val hasPremium =
            vm.weeklyPurchase.value == true
             || vm.monthlyPurchase.value == true
             || vm.yearlyPurchase.value == true
             || vm.lifetimePurchase.value == true

        // premiumStatus is itself a source of the mediator, so a premium status that turns true
        // re-runs this and sets false.
        val shouldPurchase = hasPremium && vm.premiumStatus.value != true
        target.value = shouldPurchase
    }

    private fun updateProductPremium(target: MediatorLiveData<Boolean>, vm: PremiumViewModel) {
        val hasProduct =
            vm.weeklyProductLive.value == true  ||
                    vm.monthlyProductLive.value == true ||
                    vm.yearlyProductLive.value == true ||
                    vm.premiumProductLive.value == true

        // One true product is enough. For example, monthly true with the rest null or false gives
        // true.
        target.value = hasProduct
    }

    private fun updatePremiumFlag(target: MediatorLiveData<Boolean>, vm: PremiumViewModel) {
        // The preference is re-read on each call, unlike storedPremium, so the current stored flag
        // is used whenever either source emits.
        val premium = vm.premiumPurchased.value == true ||
            Analytics.instance!!.getSharedPreferences("AppBillingHelper", Context.MODE_PRIVATE)
                .getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)
        target.value = premium
        // With a null config or settings, the safe calls skip the write; otherwise a premium
        // account turns ads off and a non-premium one turns them on.
        AdConfigManager.getInstance(Analytics.instance!!).config?.settings?.adsEnabled = !premium
    }
}
