package core.data.repo

import android.content.SharedPreferences
import app.preferences.CoinPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The user's coin balance, stored as pref_coin_balance in [coinPreferences].
 */
class CoinBalanceRepository(
    val coinPreferences: CoinPreferences,
    val appConfig: AppConfig,
) {
    /** The current balance, then each new one as it is stored. */
    val balance: Flow<Int> = callbackFlow {
        val prefs = coinPreferences.sharedPreferences()
        trySend(prefs.getInt(KEY, 0))
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
            if (key == KEY) trySend(p.getInt(KEY, 0))
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private companion object {
        const val KEY = "pref_coin_balance"
    }
}
