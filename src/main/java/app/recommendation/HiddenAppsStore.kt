/*
 * Reads hidden package names stored as a JSON array in SharedPreferences. preferences must be
 * assigned before any read, or lateinit access throws.
 */
package app.recommendation

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

object HiddenAppsStore {
    private const val PREF_KEY = "key_application_hide"

    lateinit var preferences: SharedPreferences

    fun getHiddenPackages(): List<String> {
        // A missing key reads as "[]", giving an empty list.
        val json = preferences.getString(PREF_KEY, "[]") ?: return ArrayList()
        return try {
            val type: Type = object : TypeToken<List<String>>() {}.type
            // Malformed JSON, or a stored "null" that makes !! throw, ends in the catch and
            // returns an empty list.
            Gson().fromJson<List<String>>(json, type)!!
        } catch (e: Exception) {
            ArrayList()
        }
    }
}
