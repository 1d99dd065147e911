// Stand-in for the Appodeal consent manager's cache clearing steps (not served) that
// com.appodeal.consent.revoke.clearCaches calls: the CMP's preferences through the tree's own
// ClearCmpPreferencesJob, and each status's IAB keys.
package com.appodeal.consent.revoke

import com.appodeal.consent.cache.ClearCmpPreferencesJob
import com.appodeal.consent.cache.IabConsent
import com.appodeal.consent.cache.PrivacyPreferences

internal suspend fun clearCmpPreferences(cache: PrivacyPreferences) = ClearCmpPreferencesJob(cache)()

internal fun clearItem(status: IabConsent, cache: PrivacyPreferences) {
    val prefix = status.keyPrefix ?: return
    val editor = cache.iabPreferences.edit()
    cache.iabPreferences.all.keys.filter { it.startsWith(prefix) }.forEach { editor.remove(it) }
    editor.apply()
}
