/*
 * Builds the subscription offer shown on the premium screen from the view model's enabled-plan
 * flags and posts it to purchaseRequests. Each enabled period adds a Plan whose price text is the
 * first value from billingRepository.getPriceFlow for that sku, or "N/A" when the flow emits
 * nothing. Preselection depends on whether a lifetime plan is added.
 */
package app.billing.subscription

import kotlinx.coroutines.flow.firstOrNull
import mini.moon.iapv4.R
import mini.moon.iapv4.ui.model.MiniSubscription
import mini.moon.iapv4.ui.model.Plan
import product.PlanType

/**
 * Suspends because each firstOrNull waits for a price flow's first emission or completion.
 */
suspend fun PremiumViewModel.requestPurchaseSubscription() {
    val plans = ArrayList<Plan>()
    // Comparing to true treats a null flag the same as false.
    if (weeklyPurchase.value == true) {
        // upgradeSkus lists the other two periodic skus.
        plans += Plan(
            title = resources.getString(R.string.common_subscription_weekly),
            price = "${billingRepository.getPriceFlow("premium_weekly").firstOrNull() ?: "N/A"} / week",
            sku = "premium_weekly",
            upgradeSkus = mutableListOf("premium_monthly", "premium_yearly")
        )
    }

    if (monthlyPurchase.value == true) {
        plans += Plan(
            title = resources.getString(R.string.common_subscription_monthly),
            price = "${billingRepository.getPriceFlow("premium_monthly").firstOrNull() ?: "N/A"} / month",
            sku = "premium_monthly",
            upgradeSkus = mutableListOf("premium_weekly", "premium_yearly")
        )
    }

    if (yearlyPurchase.value == true) {
        plans += Plan(
            title = resources.getString(R.string.common_subscription_yearly),
            price = "${billingRepository.getPriceFlow("premium_yearly").firstOrNull() ?: "N/A"} / year",
            sku = "premium_yearly",
            upgradeSkus = mutableListOf("premium_weekly", "premium_monthly")
        )
    }

    // The else branch also runs when lifetimePurchase is true but billing is not ready. For
    // example, with weekly and monthly on and billing not ready, the weekly plan becomes best
    // value and selected.
    if (billingReady && lifetimePurchase.value == true) {
        plans += Plan(
            title = resources.getString(R.string.common_one_time_payment),
            price = "${billingRepository.getPriceFlow("premium").firstOrNull() ?: "N/A"} / life time",
            sku = "premium",
            type = PlanType.LIFE_TIME
        )
    } else {
        // Without a lifetime plan, the first plan is highlighted and preselected
        plans.firstOrNull()?.apply {
            isBestValue = true
            selected = true
        }
    }

    // With no plans, nothing is posted.
    if (plans.isEmpty()) return

    val features = resources.getStringArray(mini.moon.core.R.array.subscription_features)

    // An empty features array is passed as null, not an empty list.
    val subscription = MiniSubscription(plans, features.takeIf { it.isNotEmpty() }?.toMutableList())

    purchaseRequests.postValue(subscription)
}
