/*
 * Shows a subscription paywall: a list of unlock features and a grid of plans taken from the
 * PurchaseViewModel, with a button that starts the store purchase flow for the chosen plan.
 * onCreate copies the initially selected plan into the view model. After that, the plan adapter's
 * click callback keeps purchaseViewModel.selectedPlan current, and purchaseSelectedPlan reads it.
 * The billing view model supplies product details and states per SKU and emits purchase events, on
 * which the screen closes. Opening and closing use slide-up and slide-down transitions.
 */
package mini.moon.iapv4.ui.subscription

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.LaunchBillingFlowCoroutine
import app.billing.ui.BillingViewModel
import app.owner.ViewModelStoreOwnerHolder
import app.purchase.FeatureAdapter
import app.purchase.PlanAdapter
import app.ui.binding3.ActivityPurchaseBinding
import app.viewmodel.ViewModelProviderFactory
import com.android.billingclient.api.BillingFlowParams
import com.appodeal.ads.adapters.bidmachine.f_2
import kotlinx.coroutines.launch
import mini.moon.iapv4.R
import mini.moon.iapv4.canPurchase
import org.koin.core.parameter.parametersOf
import purchase.PurchaseViewModel
import purchase.SpanSizeLookup
import widget.SpacingItemDecoration

class SubscriptionPurchaseActivity : AppCompatActivity() {

    // Resolved on first use, with the config passed in the launching intent as parameter.
    val purchaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy is not thread safe, so this is only for use on the main thread; the config
        // extra under "key_config" reaches the view model as its Koin parameter.
        f_2.F(
            this,
            PurchaseViewModel::class,
            { ViewModelProviderFactory(viewModelStore, this as? ViewModelStoreOwnerHolder) },
            { parametersOf(intent.getParcelableExtra<Parcelable>("key_config")) }
        ) as PurchaseViewModel
    }

    lateinit var viewBinding: ActivityPurchaseBinding
    lateinit var unlockFeatureAdapter: FeatureAdapter
    lateinit var planPurchaseAdapter: PlanAdapter
    /**
     * Built the same way as purchaseViewModel, but with no Koin parameters.
     */
    private val billingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        f_2.F(
            this,
            BillingViewModel::class,
            { ViewModelProviderFactory(viewModelStore, this as? ViewModelStoreOwnerHolder) },
            null
        ) as BillingViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        super.onCreate(savedInstanceState)

        // The binding must be set before any of the view access below.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)


        val plans = purchaseViewModel.subscription.plans
        // If several plans are flagged selected, the last one wins. If none is, selectedPlan is
        // left unchanged.
        plans.forEach {
            if (it.selected) purchaseViewModel.selectedPlan = it
        }

        // An absent or empty feature list falls back to the three default strings.
        val unlockFeatures = purchaseViewModel.subscription.features.let {
            if (it != null && it.isNotEmpty()) it else listOf(
                getString(R.string.unlock_feature_default_1),
                getString(R.string.unlock_feature_default_2),
                getString(R.string.unlock_feature_default_3)
            )
        }
        unlockFeatureAdapter = FeatureAdapter(unlockFeatures)
        viewBinding.featureList.layoutManager = LinearLayoutManager(this)
        viewBinding.featureList.adapter = unlockFeatureAdapter

        planPurchaseAdapter = PlanAdapter(purchaseViewModel.subscription.plans) {
            purchaseViewModel.selectedPlan = it
        }
        // The column count is capped at three: for example, 2 plans give a span count of 2 and 5
        // plans give 3. SpanSizeLookup receives the same count.
        val spanCount =
            if (purchaseViewModel.subscription.plans.size > 3) 3 else purchaseViewModel.subscription.plans.size
        val gridLayoutManager = GridLayoutManager(this, spanCount)
        gridLayoutManager.spanSizeLookup = SpanSizeLookup(this, spanCount)
        viewBinding.planList.layoutManager = gridLayoutManager
        viewBinding.planList.adapter = planPurchaseAdapter

        viewBinding.planList.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(addons.minecraft.pe.free.R.dimen._5sdp)))

        viewBinding.removeAdsButton.setOnClickListener { purchaseSelectedPlan() }
        // Tapping the image closes the paywall without buying.
        viewBinding.image.setOnClickListener { finish() }
        viewBinding.cancelPurchaseText.paint?.isUnderlineText = true
        // Subscriptions are cancelled in the store's own subscription settings.
        viewBinding.cancelPurchaseText.setOnClickListener {
            // runCatching swallows the failure when no app can handle the link, such as an
            // ActivityNotFoundException.
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")))
            }
        }

        // A completed purchase closes the paywall; the screen that opened it shows the success dialog.
        billingViewModel.purchaseEvents.observe(this) { finish() }
    }

    /**
     * Starts the store's purchase flow for the selected plan, as an upgrade of an owned plan among
     * its upgradeSkus. Nothing is granted here: premium comes only from a purchase the store reports.
     */
    private fun purchaseSelectedPlan() {
        // With no plan selected, the tap is ignored.
        val plan = purchaseViewModel.selectedPlan ?: return
        val source = billingViewModel.billingDataSource
        val details = source.skuFlowMap[plan.sku]?.value
        val state = source.skuStates[plan.sku]?.value
        // Any of these leads to the price-not-found toast instead of a purchase flow: a SKU
        // missing from either map, a null current value, or canPurchase returning false.
        if (details == null || state == null || !canPurchase(state, details)) {
            Toast.makeText(this, R.string.common_price_not_found, Toast.LENGTH_SHORT).show()
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // Only the first subscription offer is used. Products without subscription offers get no
        // offer token.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build()))
        // A plan without upgradeSkus passes an empty array.
        val upgradeSkus = plan.upgradeSkus?.toTypedArray() ?: emptyArray()
        // The flow runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            LaunchBillingFlowCoroutine(source, upgradeSkus, builder, this@SubscriptionPurchaseActivity).invoke(this)
        }
    }


    /**
     * The exit animation is set after super.finish so that every close, including the one after a
     * purchase event, slides down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
