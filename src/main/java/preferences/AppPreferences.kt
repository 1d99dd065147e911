package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's common preferences file, shared by the language setting and other app-wide values.
 */
class AppPreferences(context: Context) {

    /**
     * Renaming the file starts from empty; values stored under the old name stay unread.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("mini-core", Context.MODE_PRIVATE)

    fun getPreferences(): SharedPreferences = preferences

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
