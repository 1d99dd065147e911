package prefs

import android.content.SharedPreferences

/**
 * Base of the app's preference holders: a subclass names its file, callers read and edit it.
 */
abstract class CommonPrefsHelper {

    abstract val preferences: SharedPreferences

    fun sharedPreferences(): SharedPreferences = preferences

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) {
        // apply() saves in the background; getBoolean sees the new value at once.
        preferences.edit().putBoolean(key, value).apply()
    }
}
