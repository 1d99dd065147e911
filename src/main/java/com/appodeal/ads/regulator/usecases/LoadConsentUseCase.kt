/*
 * Wraps ConsentManager.requestConsentInfoUpdate as a suspend call. It completes with a Unit
 * success when the consent info is updated, or with the ConsentManagerError as a failure.
 */
package com.appodeal.ads.regulator.usecases

import com.appodeal.ads.context.ContextProviderImpl
import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.consent.ConsentInfoUpdateCallback
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LoadConsentUseCase(
    consentManager: ConsentManager,
    contextProvider: ContextProviderImpl
) {

    private val contextProvider: ContextProvider = contextProvider

    suspend operator fun invoke(
        uid: String?,
        tagForUnderAgeOfConsent: Boolean,
        adDisplayAges: String?,
        deviceKeywords: String?
    ): Result<Unit> {
        // The inputs go unchanged into the request parameters, along with a reference to
        // awaitResumedActivity rather than an activity, so the activity is awaited only if the
        // request calls it. The coroutine stays suspended until the callback resumes it.
        return suspendCancellableCoroutine { continuation ->
            ConsentManager.requestConsentInfoUpdate(
                ConsentUpdateRequestParametersAsync(
                    uid,
                    tagForUnderAgeOfConsent,
                    adDisplayAges,
                    deviceKeywords,
                    contextProvider::awaitResumedActivity
                ),
                object : ConsentInfoUpdateCallback {

                    override fun onUpdated() {
                        continuation.resume(Unit.asSuccess())
                    }

                    // Failures arrive as a failed Result rather than an exception.
                    override fun onFailed(error: ConsentManagerError) {
                        continuation.resume(error.asFailure())
                    }
                }
            )
        }
    }

}
