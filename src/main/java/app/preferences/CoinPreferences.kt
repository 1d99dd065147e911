/*
 * Backs the shared preference helper with the context's private "mini-core" SharedPreferences
 * store.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences
import prefs.CommonPrefsHelper

class CoinPreferences(
  context: Context
): CommonPrefsHelper() {
  override val preferences: SharedPreferences =
    context.getSharedPreferences("mini-core", Context.MODE_PRIVATE)
}
