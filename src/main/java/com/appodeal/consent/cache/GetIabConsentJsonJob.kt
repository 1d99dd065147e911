/*
 * After logging the consent value, builds a JSON object from the IAB preferences whose keys
 * contain the consent's key prefix anywhere in the key.
 */
package com.appodeal.consent.cache

import com.appodeal.ads.ext.jsonObject
import com.google.gson.internal.b_2
import org.json.JSONObject

class GetIabConsentJsonJob(
    private val iabConsent: IabConsent,
    private val privacyPreferences: PrivacyPreferences,
) {
    suspend operator fun invoke(): JSONObject? {
        b_2.f("[PrivacyPreferences] - getIabConsent: ${iabConsent.value}")

        // Returns null when the prefix is null or no key matches, because takeIf drops an empty
        // object.
        return iabConsent.keyPrefix?.let { keyPrefix ->
            jsonObject {
                privacyPreferences.iabPreferences.all.filterKeys { key ->
                    key.contains(keyPrefix)
                }.forEach { (key, value) ->
                    hasValue(key, value)
                }
            }.takeIf { iabJson ->
                iabJson.length() > 0
            }
        }
    }
}
