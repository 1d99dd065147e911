package app.billing.subscription

import com.google.gson.internal.b_2
import mini.moon.iapv4.R
import mini.moon.iapv4.ui.model.MiniSubscription
import mini.moon.iapv4.ui.model.Plan
import plan.PlanPeriod

suspend fun SubscriptionViewModel.requestPurchaseSubscription() {
    val plans = ArrayList<Plan>()
    // A null flag counts as off, so a plan is added only when its flag is explicitly true.
    if (weeklyPurchase.value == true) {
        plans += Plan(
            title = resources.getString(R.string.common_subscription_weekly),
            price = "${b_2.C(billing.skuPriceFlow("premium_weekly")) ?: "N/A"} / week",
            id = "premium_weekly",
            related = listOf("premium_monthly", "premium_yearly")
        )
    }

    if (monthlyPurchase.value == true) {
        plans += Plan(
            title = resources.getString(R.string.common_subscription_monthly),
            price = "${b_2.C(billing.skuPriceFlow("premium_monthly")) ?: "N/A"} / month",
            id = "premium_monthly",
            related = listOf("premium_weekly", "premium_yearly")
        )
    }

    if (yearlyPurchase.value == true) {
        plans += Plan(
            title = resources.getString(R.string.common_subscription_yearly),
            price = "${b_2.C(billing.skuPriceFlow("premium_yearly")) ?: "N/A"} / year",
            id = "premium_yearly",
            related = listOf("premium_weekly", "premium_monthly")
        )
    }

    // The lifetime plan is offered only once billing is ready, and always last. When it is added,
    // no plan is marked popular or selected here.
    if (billingReady && lifetimePurchase.value == true) {
        plans += Plan(
            title = resources.getString(R.string.common_one_time_payment),
            price = "${b_2.C(billing.skuPriceFlow("premium")) ?: "N/A"} / life time",
            id = "premium",
            enableWatchAdsAccess = true,
            lifeTimePlan = true,
            planPeriod = PlanPeriod.LIFE_TIME
        )
    } else {
        // Without a lifetime plan, the first plan is highlighted and preselected
        plans.firstOrNull()?.apply {
            popular = true
            selected = true
        }
    }

    // With no enabled plans, no purchase request is emitted.
    if (plans.isEmpty()) return

    val features = resources.getStringArray(mini.moon.core.R.array.subscription_features)

    // An empty features array is passed as null rather than as an empty list.
    val subscription = MiniSubscription(plans, features.takeIf { it.isNotEmpty() }?.toList())

    purchaseRequests.k(subscription)
}
