// Stand-in for AndroidX privacy-sandbox's OutcomeReceiver over a continuation (measurement.MeasurementService
// passes one to the platform's MeasurementManager): the result resumes the continuation, an error fails it.
package outcome

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Repeat callbacks resume again here; AndroidX ignores them.
 */
class ContinuationOutcomeReceiver<R, E : Throwable>(private val continuation: Continuation<R>) : OutcomeReceiver<R, E> {
    override fun onResult(result: R) = continuation.resume(result)

    override fun onError(error: E) = continuation.resumeWithException(error)
}
