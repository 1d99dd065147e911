/*
 * Holds a lazily built array of the six IabConsent status objects, created on first access to all
 * and then reused.
 */
package com.appodeal.consent.cache

internal object ConsentStatuses {

    val all by lazy { list() }

    private fun list() = arrayOf<IabConsent>(
            IabConsent.PersonalizedStatus,
            IabConsent.NonPersonalizedStatus,
            IabConsent.CustomStatus,
            IabConsent.ExpiredStatus,
            IabConsent.MissingStatus,
            IabConsent.UnknownStatus
        )
}
