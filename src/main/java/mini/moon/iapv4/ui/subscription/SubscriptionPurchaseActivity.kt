package mini.moon.iapv4.ui.subscription

import adapter.PlanPurchaseAdapter
import adapter.UnlockFeatureAdapter
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import billing.BillingViewModel
import com.appodeal.ads.adapters.bidmachine.f_2
import com.applovin.impl.mediation.debugger.ui.testmode.c_2
import com.applovin.impl.mediation.debugger.ui.testmode.d_2
import com.applovin.impl.mediation.debugger.ui.testmode.e_2
import databinding.ActivityPurchaseBinding
import mini.moon.iapv4.R
import owner.ViewModelStoreOwnerHolder
import parameters.ParcelableExtractor
import purchase.PlanClickListener
import purchase.PurchaseObserver
import purchase.PurchaseResultObserver
import purchase.PurchaseViewModel
import purchase.SpanSizeLookup
import viewmodel.ViewModelProviderFactory
import widget.SpacingItemDecoration

class SubscriptionPurchaseActivity : AppCompatActivity() {

    // Resolved on first use, with the config passed in the launching intent as parameter.
    val purchaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy is not thread safe, so this is only for use on the main thread; the config
        // extra under "key_config" reaches the view model through the extractor.
        f_2.F(
            this,
            PurchaseViewModel::class,
            { ViewModelProviderFactory(viewModelStore, this as? ViewModelStoreOwnerHolder) },
            { ParcelableExtractor.wrap(intent.getParcelableExtra<Parcelable>("key_config")) }
        ) as PurchaseViewModel
    }

    lateinit var viewBinding: ActivityPurchaseBinding
    lateinit var unlockFeatureAdapter: UnlockFeatureAdapter
    lateinit var planPurchaseAdapter: PlanPurchaseAdapter
    private val billingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        f_2.F(
            this,
            BillingViewModel::class,
            { ViewModelProviderFactory(viewModelStore, this as? ViewModelStoreOwnerHolder) },
            null
        ) as BillingViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the slide-up enter animation applies to this activity's
        // opening.
        overridePendingTransition(R.anim.slide_up, R.anim.nothing)
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)


        val plans = purchaseViewModel.subscription.plans
        // If several plans are marked selected, the last one wins; if none is, selectedPlan keeps
        // whatever the view model already held.
        plans.forEach {
            if (it.selected) purchaseViewModel.selectedPlan = it
        }

        // A null or empty feature list falls back to three default strings, so the list is never
        // shown empty.
        val unlockFeatures = purchaseViewModel.subscription.features.let {
            if (it != null && it.isNotEmpty()) it else listOf(
                getString(R.string.unlock_feature_default_1),
                getString(R.string.unlock_feature_default_2),
                getString(R.string.unlock_feature_default_3)
            )
        }
        unlockFeatureAdapter = UnlockFeatureAdapter(unlockFeatures)
        viewBinding.featureList.layoutManager = LinearLayoutManager(this)
        viewBinding.featureList.adapter = unlockFeatureAdapter

        planPurchaseAdapter = PlanPurchaseAdapter(
            purchaseViewModel.subscription.plans,
            PlanClickListener(this),
        )
        // Caps the grid at three columns; with five plans the span count is 3, with two plans it
        // is 2.
        val spanCount =
            if (purchaseViewModel.subscription.plans.size > 3) 3 else purchaseViewModel.subscription.plans.size
        // An empty plan list gives a span count of zero, which GridLayoutManager rejects with an
        // exception.
        val gridLayoutManager = GridLayoutManager(this, spanCount)
        gridLayoutManager.spanSizeLookup = SpanSizeLookup(this, spanCount)
        viewBinding.planList.layoutManager = gridLayoutManager
        viewBinding.planList.adapter = planPurchaseAdapter

        viewBinding.planList.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)))

        viewBinding.actionButton.setOnClickListener(c_2(this, 10))
        viewBinding.secondaryButton.setOnClickListener(d_2(this, 13))
        viewBinding.linkText.paint?.isUnderlineText = true
        viewBinding.linkText.setOnClickListener(e_2(this, 10))

        billingViewModel.purchaseResult.observe(this, PurchaseResultObserver(PurchaseObserver(this)))
    }


    /**
     * Runs after super.finish so the slide-down exit animation replaces the default one.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
