package preferences

/**
 * String reads and writes on the app's common preferences; a missing value reads as "".
 */
object CommonPrefsHelper {

    /**
     * A missing key and a stored empty string read the same.
     */
    fun getString(prefs: AppPreferences, key: String): String? =
        prefs.getPreferences().getString(key, "")

    fun setString(prefs: AppPreferences, key: String, value: String) {
        prefs.getPreferences().edit().putString(key, value).apply()
    }

    /**
     * Same calls for a prefs.CommonPrefsHelper, on that holder's own file.
     */
    fun getString(prefs: prefs.CommonPrefsHelper, key: String): String? =
        prefs.sharedPreferences().getString(key, "")

    fun setString(prefs: prefs.CommonPrefsHelper, key: String, value: String) {
        prefs.sharedPreferences().edit().putString(key, value).apply()
    }
}
