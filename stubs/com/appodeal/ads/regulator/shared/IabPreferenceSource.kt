// Stand-in for the Appodeal regulator's IAB preference source (not served) that
// com.appodeal.ads.regulator.shared.IabSharedPreferenceImpl implements, with the IAB key prefixes it reads.
package com.appodeal.ads.regulator.shared

import android.content.Context
import org.json.JSONObject

interface IabPreferenceSource {
    var tcfTcString: String?
    var consentString: String?
    var usPrivacyString: String?
    var apdPrivacyString: String?
    var preferencesJson: JSONObject?

    fun start(context: Context)
}

/** Each result key with the prefix of the preference keys it gathers. */
val iabKeyPrefixes: Map<String, String> = mapOf("tcf" to "IABTCF_", "consent" to "IABConsent_", "usPrivacy" to "IABUSPrivacy_")
