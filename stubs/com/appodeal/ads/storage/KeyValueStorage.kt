// Stand-in for Appodeal's key-value storage (not served): the SDK's shared preferences.
package com.appodeal.ads.storage

import android.content.Context
import android.content.SharedPreferences

class KeyValueStorage(@JvmField val preferencesProvider: SharedPreferencesProvider)

class SharedPreferencesProvider(private val context: Context) {
    enum class PreferencesType { Default }

    fun getPreferences(type: PreferencesType): SharedPreferences =
        context.getSharedPreferences("appodeal_" + type.name.lowercase(), Context.MODE_PRIVATE)
}
