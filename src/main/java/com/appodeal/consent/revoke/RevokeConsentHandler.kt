/*
 * Revokes consent by information kind: Reset resets the UMP consent state, Success clears local
 * caches, and any other kind does nothing; runCatching turns any thrown exception into a failed
 * Result.
 */
package com.appodeal.consent.revoke

import android.content.Context
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.cache.PrivacyPreferences
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RevokeConsentHandler {

    suspend fun revoke(
        context: Context,
        information: ConsentInformation,
        cache: PrivacyPreferences
    ): Result<Unit> = runCatching {
        if (information is ConsentInformation.Reset) {
            val informer = UserMessagingPlatform.getConsentInformation(context)
            informer.reset()
        } else if (information is ConsentInformation.Success) {
            // The outer IO switch also moves clearCaches' first step, cache.clear, off the
            // caller's thread, since only its later steps switch themselves.
            withContext(Dispatchers.IO) {
                clearCaches(context, cache)
            }
        }
    }
}
