/*
 * Awards the daily coin reward at most once per calendar day unless remote config disables it, and
 * emits true only when a reward was added.
 */
package core.data.repo

import preferences.CommonPrefsHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * Collector: DailyRewardCollector.kt
 * Purpose: Daily reward logic checks appConfig.isCoinDailyRewardDisabled(), persists date, awards daily reward.
 */
class DailyRewardCollector(
    private val repo: CoinBalanceRepository
) {
    suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) {
        val disabled = repo.appConfig.isCoinDailyRewardDisabled()
        if (disabled) {
            collector.emit(false)
            return
        }
        val prefs = repo.coinPreferences
        val now = System.currentTimeMillis()
        // Days are compared as dd/MM/yyyy strings in the device's time zone. Any change of that
        // string counts as a new day, including the first run when nothing is stored.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(now))
        val last = CommonPrefsHelper.getString(prefs, "pref_coin_daily_reward_date")
        if (today != last) {
            CommonPrefsHelper.setString(prefs, "pref_coin_daily_reward_date", today)
            val amount = repo.appConfig.getCoinDailyRewardAmount()
            repo.addDailyReward(amount)
            collector.emit(true)
            return
        } else {
            collector.emit(false)
        }
    }
}
