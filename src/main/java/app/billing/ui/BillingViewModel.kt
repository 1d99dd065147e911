/*
 * Relays each emission of the billing data source's purchases flow as a Unit event on
 * purchaseEvents while viewModelScope stays active.
 */
package app.billing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mini.moon.iapv4.BillingDataSource
import app.livedata.StartupLiveData

class BillingViewModel(
    val billingDataSource: BillingDataSource
) : ViewModel() {

    val purchaseEvents = StartupLiveData<Unit>()

    init {
        viewModelScope.launch {
            billingDataSource.purchases.collect {
                purchaseEvents.postValue(Unit)
            }
        }
    }
}
