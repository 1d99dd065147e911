package core.data.repo

import app.preferences.CoinPreferences
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The user's coins: the balance stored as pref_coin_balance in [coinPreferences], and the current
 * value in [balance], which whoever stores a new balance also sets.
 */
class CoinBalanceRepository(
    val coinPreferences: CoinPreferences,
    val appConfig: AppConfig,
) {
    val preferences: CoinPreferences get() = coinPreferences

    /**
     * A negative stored value reads as zero.
     */
    val balance = MutableStateFlow(max(coinPreferences.sharedPreferences().getInt(KEY, 0), 0))

    /** Adds [amount] coins to the stored balance and to [balance]. */
    fun addDailyReward(amount: Int) {
        // Reads the store, not balance, so a write made elsewhere is counted. Stored 2 and amount
        // 3 give 5; stored -4 and amount 3 give 3.
        val newBalance = max(coinPreferences.sharedPreferences().getInt(KEY, 0), 0) + amount
        coinPreferences.sharedPreferences().edit().putInt(KEY, newBalance).apply()
        balance.value = newBalance
    }

    private companion object {
        const val KEY = "pref_coin_balance"
    }
}
