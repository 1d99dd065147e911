package app.coin.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.flow.datastate.DataState
import app.launch.NetworkViewModel
import app.livedata.StartupLiveData
import coins.model.GetCoinItem
import core.data.repo.CoinBalanceRepository
import core.data.repo.DailyRewardCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mini.moon.iapv4.BillingDataSource

/**
 * The coin shop: the balance, the items of the coins config, the daily reward, the coins of a
 * watched rewarded ad, and the purchase of an in-app coin item, whose coins are added once billing
 * reports it bought.
 */
class MiniCoinMainViewModel(
    private val repository: CoinBalanceRepository,
    private val billingDataSource: BillingDataSource,
) : NetworkViewModel() {

    val balance: LiveData<Int> = repository.balance.asLiveData()
    /**
     * Holds no value until the coins config first yields a result.
     */
    val coinItems = MutableLiveData<List<GetCoinItem>>()

    /** The item the user picked last, until its purchase ends. */
    var selectedItem: GetCoinItem? = null

    val buyCoinsEvent = StartupLiveData<GetCoinItem>()
    val payErrorEvent = StartupLiveData<Unit>()
    val coinsReceivedEvent = StartupLiveData<GetCoinItem>()
    val showDailyRewardEvent = StartupLiveData<Unit>()

    init {
        viewModelScope.launch {
            // Loading states are ignored; an error goes to postError and keeps the last items
            // shown.
            repository.appConfig.getCoinsConfigFlow().collect { state ->
                when (state) {
                    is DataState.Result -> coinItems.value = state.result.items
                    is DataState.Error -> postError(state.throwable)
                    else -> Unit
                }
            }
        }
        viewModelScope.launch {
            // The collector's values are re-emitted here; only true shows the reward dialog.
            flow { DailyRewardCollector(repository).collect(this) }.collect { rewarded ->
                if (rewarded) showDailyRewardEvent.value = Unit
            }
        }
        viewModelScope.launch {
            // A purchase counts only while an item is selected; product updates with nothing
            // selected are dropped.
            billingDataSource.purchasedProducts.collect { products ->
                val item = selectedItem ?: return@collect
                if (item.itemId in products) {
                    // Cleared before the coins are added, so a repeated emission of the same
                    // products adds them only once.
                    selectedItem = null
                    repository.addDailyReward(item.totalAmount)
                    coinsReceivedEvent.value = item
                }
            }
        }
        viewModelScope.launch {
            billingDataSource.billingErrorFlow.collect {
                // Only an error during a pending purchase is reported; errors with nothing
                // selected are ignored.
                if (selectedItem != null) {
                    selectedItem = null
                    payErrorEvent.value = Unit
                }
            }
        }
    }

    /** The rewarded ad of the selected AD item reported its reward: the item's coins are added. */
    fun onRewardEarned() {
        val item = selectedItem ?: return
        // Cleared first, so a second reward callback for the same ad adds nothing.
        selectedItem = null
        repository.addDailyReward(item.totalAmount)
        coinsReceivedEvent.value = item
    }

    /** An in-app coin item: the screen starts its purchase. */
    fun handleItemClickSuspend(item: GetCoinItem) {
        buyCoinsEvent.value = item
    }
}
