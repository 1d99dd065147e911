/*
 * Turns a stream of SkuState values into a Boolean stream. Each upstream state is mapped to true
 * only when it equals SKU_STATE_PURCHASED_AND_ACKNOWLEDGED. Because the upstream is a StateFlow,
 * collecting it does not complete on its own.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import mini.moon.iapv4.BillingDataSource

class PremiumFlow(val upstream: MutableStateFlow<BillingDataSource.SkuState?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
                PremiumFlow.PremiumCollector(collector)
        )
    }

    class PremiumCollector(val collector: FlowCollector<Boolean>) : FlowCollector<BillingDataSource.SkuState?> {

        override suspend fun emit(skuState: BillingDataSource.SkuState?) {
            // A null state, or a purchased-but-unacknowledged one, maps to false.
            val state = skuState == BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
            collector.emit(state)
        }
    }
}
