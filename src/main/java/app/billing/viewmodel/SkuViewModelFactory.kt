/*
 * Builds a SkuViewModel for Koin from a sku string passed as the first parameter. Its price
 * LiveData wraps that sku's flow from BillingDataSource in a SkuPriceFlow.
 */
package app.billing.viewmodel

import androidx.lifecycle.asLiveData
import app.billing.SkuPriceFlow
import mini.moon.iapv4.BillingDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sku.SkuViewModel

object SkuViewModelFactory : Function2<Scope, ParametersHolder, SkuViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SkuViewModel {
        val sku = parameters.component1<String>()
        val billingDataSource = scope.get<BillingDataSource>()

        // The view model shows the price flow of that sku as LiveData.
        return SkuViewModel().also {
            // The map lookup throws if the data source holds no flow for this sku.
            it.price = SkuPriceFlow(
                upstream = billingDataSource.skuFlowMap[sku]!!,
                billingDataSource,
            ).asLiveData()
        }
    }
}
