/*
 * Logs the call, then removes every entry from the CMP shared preferences and commits the change
 * asynchronously with apply.
 */
package com.appodeal.consent.cache

import com.google.gson.internal.b_2

class ClearCmpPreferencesJob(
    private val privacyPreferences: PrivacyPreferences,
) {
    suspend operator fun invoke() {
        b_2.f("[PrivacyPreferences] - clearCmpPreferences")
        privacyPreferences.cmpPreferences.edit().clear().apply()
    }
}
