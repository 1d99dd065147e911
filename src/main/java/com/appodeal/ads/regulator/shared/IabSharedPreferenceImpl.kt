/*
 * Holds IAB consent strings and a JSON snapshot of prefixed preference groups, all read from the
 * app's default SharedPreferences. start does the first read, then registers a
 * PreferenceChangeListener. That listener calls loadPreferences and getStringOrNull again to
 * refresh these same fields when tracked keys change.
 */
package com.appodeal.ads.regulator.shared

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.appodeal.ads.ext.jsonObject
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

internal class IabSharedPreferenceImpl : IabPreferenceSource {

    override var tcfTcString: String? = null

    override var consentString: String? = null

    override var usPrivacyString: String? = null

    override var apdPrivacyString: String? = null

    override var preferencesJson: JSONObject? = null

    /**
     * Kept as a field because SharedPreferences holds registered listeners only weakly; lazy
     * yields one instance that stays reachable as long as this object.
     */
    private val listenerProvider = lazy { PreferenceChangeListener(this) }
    private val started = AtomicBoolean(false)

    override fun start(context: Context) {
        // getAndSet lets only the first caller do the read and registration, even when start is
        // called repeatedly or concurrently.
        if (!started.getAndSet(true)) {
            val defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            loadPreferences(defaultPreferences)
            tcfTcString = getStringOrNull(defaultPreferences, "IABTCF_TCString")
            consentString = getStringOrNull(defaultPreferences, "IABConsent_ConsentString")
            usPrivacyString = getStringOrNull(defaultPreferences, "IABUSPrivacy_String")
            apdPrivacyString = getStringOrNull(defaultPreferences, "IABTCF_ApdPrivacyConsent")
            defaultPreferences.registerOnSharedPreferenceChangeListener(listenerProvider.value)
        }
    }

    // Groups the stored preferences by key prefix; empty groups are stored as null.
    internal fun loadPreferences(preferences: SharedPreferences) {
        // runCatching leaves preferencesJson null if building the snapshot throws.
        preferencesJson = runCatching {
            jsonObject {
                iabKeyPrefixes.forEach { (resultKey, prefKey) ->
                    resultKey hasObject jsonObject {
                        preferences.getAll().filter { it.key.startsWith(prefKey) }.forEach { (key, value) ->
                            key hasValue value
                        }
                    }.takeIf { it.length() > 0 }
                }
            }
        }.getOrNull()
    }

    internal fun getStringOrNull(preferences: SharedPreferences, key: String): String? =
        try {
            if (preferences.contains(key)) preferences.getString(key, null) else null
        } catch (e: Exception) {
            null
        }

}
