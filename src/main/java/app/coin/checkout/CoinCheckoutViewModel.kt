package app.coin.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.launch.NetworkViewModel
import core.data.repo.CoinBalanceRepository
import mini.moon.core.presentation.model.coin.MiniCoinCheckoutRequest

/**
 * Paying [request]'s amount of coins for a feature: the balance, and whether it falls short.
 */
class CoinCheckoutViewModel(
    val repository: CoinBalanceRepository,
    val request: MiniCoinCheckoutRequest,
) : NetworkViewModel() {

    /**
     * The same object as request.
     */
    val checkoutRequest: MiniCoinCheckoutRequest get() = request

    /**
     * Collects the repository's balance only while observed. Until the first balance arrives,
     * isWarning has no value either.
     */
    val balance: LiveData<Int> = repository.balance.asLiveData()

    /** True while the balance is below the amount to pay. */
    val isWarning: LiveData<Boolean> = balance.map { it < request.amount }
}
