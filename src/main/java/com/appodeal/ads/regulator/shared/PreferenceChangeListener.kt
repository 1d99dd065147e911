/*
 * Refreshes the cached fields of an IabSharedPreferenceImpl when one of four IAB keys changes in
 * the preferences it watches. Other keys, and a null key, match no branch and are ignored.
 */
package com.appodeal.ads.regulator.shared

import android.content.SharedPreferences
import com.appodeal.ads.ext.logInternal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "IABSharedPreference"

internal class PreferenceChangeListener(
    private val source: IabSharedPreferenceImpl
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Work moves off the calling thread onto Dispatchers.Default, so rereading all preferences
        // and logging don't block it.
        CoroutineScope(Dispatchers.Default).launch {
            when (key) {
                "IABTCF_TCString" -> {
                    // The JSON snapshot is rebuilt before the string is read, so both reflect this
                    // change.
                    source.loadPreferences(sharedPreferences)
                    source.tcfTcString = source.getStringOrNull(sharedPreferences, "IABTCF_TCString")
                    logInternal(TAG, "updateTcfTcString: ${source.tcfTcString}")
                }

                "IABConsent_ConsentString" -> {
                    source.loadPreferences(sharedPreferences)
                    source.consentString = source.getStringOrNull(sharedPreferences, "IABConsent_ConsentString")
                    logInternal(TAG, "updateConsentString: ${source.consentString}")
                }

                "IABUSPrivacy_String" -> {
                    source.loadPreferences(sharedPreferences)
                    source.usPrivacyString = source.getStringOrNull(sharedPreferences, "IABUSPrivacy_String")
                    logInternal(TAG, "updateUSPrivacyString: ${source.usPrivacyString}")
                }

                "IABTCF_ApdPrivacyConsent" -> {
                    // Only the string is refreshed for this key; preferencesJson is left as it
                    // was.
                    source.apdPrivacyString = source.getStringOrNull(sharedPreferences, "IABTCF_ApdPrivacyConsent")
                    logInternal(TAG, "updateTcfApdPrivacyString: ${source.apdPrivacyString}")
                }
            }
        }
    }
}
