/*
 * Turns the callback-based ConsentManager.load into a suspend call. It returns the loaded consent
 * form as a success Result, or the load error as a failure.
 */
package com.appodeal.ads.regulator.usecases

import android.content.Context
import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.asSuccess
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.OnConsentFormLoadFailureListener
import com.appodeal.consent.OnConsentFormLoadSuccessListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LoadConsentFormUseCase {

    suspend operator fun invoke(context: Context): Result<ConsentForm> {
        // The coroutine stays suspended until whichever listener ConsentManager invokes resumes it
        // with its wrapped value.
        return suspendCancellableCoroutine { continuation ->
            ConsentManager.load(
                context,
                OnConsentFormLoadSuccessListener { form ->
                    continuation.resume(form.asSuccess())
                },
                OnConsentFormLoadFailureListener { error ->
                    continuation.resume(error.asFailure())
                },
            )
        }
    }
}
