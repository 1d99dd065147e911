package app.content

import android.content.Context
import android.content.SharedPreferences

/**
 * The user's content settings, in the app's default preferences file.
 */
class Preferences(context: Context) {
    /**
     * The same file name the framework's default shared preferences use, so both see the same
     * values.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * Whether content made for a newer game version than the installed one is left out of lists.
     */
    val isHideUnsupportedContent: Boolean
        get() = preferences.getBoolean(KEY_HIDE_UNSUPPORTED_CONTENT, false)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes in the background; the new value is readable at once.
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        const val KEY_HIDE_UNSUPPORTED_CONTENT = "pref_is_hide_unsupported_content"
    }
}
