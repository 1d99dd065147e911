package app.billing.viewmodel

import androidx.lifecycle.asLiveData
import app.billing.SkuPriceFlow
import mini.moon.iapv4.BillingDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sku.SkuViewModel

object SkuViewModelFactory : Function2<Scope, ParametersHolder, SkuViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SkuViewModel {
        // The first parameter must be the sku key; a key absent from skuFlowMap throws on the
        // non-null assertion.
        val sku = parameters.component1<String>()
        val billingDataSource = scope.get<BillingDataSource>()

        // The LiveData built here is discarded, so the returned view model is not wired to the
        // price flow.
        return SkuViewModel().also {
            SkuPriceFlow(
                skuDetailsFlow = billingDataSource.skuFlowMap[sku]!!,
                billingDataSource,
            ).asLiveData()
        }
    }
}
