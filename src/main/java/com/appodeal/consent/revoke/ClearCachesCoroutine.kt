/*
 * Wipes stored consent data: the cache is cleared first, then the CMP preferences and each status
 * in ConsentStatuses.all, in turn on the IO dispatcher.
 */
package com.appodeal.consent.revoke

import android.content.Context
import com.appodeal.consent.cache.ConsentStatuses
import com.appodeal.consent.cache.PrivacyPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearCaches(context: Context, cache: PrivacyPreferences) {
    val applicationContext = context.applicationContext
    cache.clear(applicationContext)
    withContext(Dispatchers.IO) {
        clearCmpPreferences(cache)
    }
    for (status in ConsentStatuses.all) {
        withContext(Dispatchers.IO) {
            clearItem(status, cache)
        }
    }
}
