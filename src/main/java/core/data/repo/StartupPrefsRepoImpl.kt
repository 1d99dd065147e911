/*
 * Stores one-way onboarding and sharing flags in CoinPreferences, and reads the rate-app flag from
 * a separate SharedPreferences file.
 */
package core.data.repo

import android.content.Context
import android.content.SharedPreferences
import app.preferences.CoinPreferences

/*
 * Data Impl: StartupPrefsRepoImpl.kt
 * Purpose: Reads/writes flags (first open, shared, rate app, language done, introduction done) using CoreSharedPreferences and SharedPreferences.
 */

class StartupPrefsRepoImpl(
    private val context: Context,
    private val coreSharedPreferences: CoinPreferences
) : MarketingRepo {
    override fun isFirstOpen(): Boolean {
        val key = "pref_is_first_open"
        // Defaults to true, so a fresh install counts as first open until clearFirstOpen stores
        // false.
        return coreSharedPreferences.getBoolean(key, true)
    }

    override fun clearFirstOpen() {
        val key = "pref_is_first_open"
        coreSharedPreferences.setBoolean(key, false)
    }

    override fun isNotShared(): Boolean {
        val key = "pref_shared"
        // The stored flag means shared, so this negates it; with nothing stored it reports not
        // shared.
        return !coreSharedPreferences.getBoolean(key, false)
    }

    override fun markShared() {
        val key = "pref_shared"
        coreSharedPreferences.setBoolean(key, true)
    }

    override fun hasNotRatedApp(): Boolean {
        val name = "RateAppSettingPref"
        val key = "PREF_HAS_RATE_APP"
        // Reads its own file named RateAppSettingPref rather than CoinPreferences; nothing in this
        // class writes that file.
        val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        val hasRated: Boolean = prefs.getBoolean(key, false)
        return !hasRated
    }

    override fun isLanguageDone(): Boolean {
        val key = "pref_is_language_done"
        // The language and introduction steps start undone and become done once their mark methods
        // store true; nothing here resets them.
        return coreSharedPreferences.getBoolean(key, false)
    }

    override fun markLanguageDone() {
        val key = "pref_is_language_done"
        coreSharedPreferences.setBoolean(key, true)
    }

    override fun isIntroductionDone(): Boolean {
        val key = "pref_is_introduction_done"
        return coreSharedPreferences.getBoolean(key, false)
    }

    override fun markIntroductionDone() {
        val key = "pref_is_introduction_done"
        coreSharedPreferences.setBoolean(key, true)
    }
}
