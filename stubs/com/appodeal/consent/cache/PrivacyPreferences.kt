// Stand-in for a class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent.cache

import android.content.Context
import android.content.SharedPreferences

/** The consent caches: IAB keys in the default preferences, the CMP's in their own file. */
class PrivacyPreferences(context: Context) {
    val iabPreferences: SharedPreferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
    val cmpPreferences: SharedPreferences = context.getSharedPreferences("appodeal_cmp", Context.MODE_PRIVATE)

    fun clear(context: Context) = context.getSharedPreferences("appodeal_consent", Context.MODE_PRIVATE).edit().clear().apply()
}

/** A consent status kept under IAB keys that start with [keyPrefix]. */
sealed class IabConsent(val value: String, val keyPrefix: String?) {
    object PersonalizedStatus : IabConsent("PERSONALIZED", "IABTCF_")
    object NonPersonalizedStatus : IabConsent("NON_PERSONALIZED", "IABTCF_")
    object CustomStatus : IabConsent("CUSTOM", "IABConsent_")
    object ExpiredStatus : IabConsent("EXPIRED", null)
    object MissingStatus : IabConsent("MISSING", null)
    object UnknownStatus : IabConsent("UNKNOWN", null)
}
