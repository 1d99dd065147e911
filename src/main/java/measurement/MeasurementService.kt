/*
 * Exposes the platform's callback-based measurement manager as suspend functions that read the API
 * status and register attribution sources and triggers. Each platform-backed method suspends in
 * suspendCancellableCoroutine and passes Runnable::run as the executor, so the outcome callback
 * runs on whatever thread the platform delivers it on. The continuation is handed to a
 * ContinuationOutcomeReceiver, which is given to the platform as the outcome receiver. The
 * abstract class fixes the contract, and PlatformMeasurementService implements it on top of a
 * Context.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import com.applovin.impl.sdk.g0_2
import com.applovin.impl.sdk.h0_2
import com.applovin.impl.sdk.i0_2
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationOutcomeReceiver

/**
 * Wrapper over platform measurement manager service.
 */
internal abstract class MeasurementService() {

    /**
     * Suspends until the platform reports the measurement API status as an Int.
     */
    abstract suspend fun getStatus(): Int

    /**
     * Registers an attribution source.
     * @param attributionSrc attribution source registration uri
     */
    abstract suspend fun registerSource(
        attributionSrc: Uri,
        inputEvent: InputEvent?
    )

    /**
     * Registers an attribution trigger.
     * @param trigger trigger registration uri
     */
    abstract suspend fun registerTrigger(
        trigger: Uri
    )

    /**
     * Lint's API-level checks are silenced here, so it is up to the caller to build this class
     * only on devices that have MeasurementManager.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    internal class PlatformMeasurementService(context: Context) : MeasurementService() {

        // The service lookup is assigned to a non-null type, so construction throws if the device
        // returns no MeasurementManager.
        val measurementManager: MeasurementManager =
            context.getSystemService(MeasurementManager::class.java)

        override suspend fun getStatus(): Int = suspendCancellableCoroutine {
            measurementManager.getMeasurementApiStatus(
                Runnable::run,
                ContinuationOutcomeReceiver(it)
            )
        }

        // The continuation's result value is discarded; the call returns once the platform reports
        // an outcome.
        override suspend fun registerSource(attributionSrc: Uri, inputEvent: InputEvent?) {
            suspendCancellableCoroutine<Any> {
                measurementManager.registerSource(
                    attributionSrc,
                    inputEvent,
                    Runnable::run,
                    ContinuationOutcomeReceiver(it)
                )
            }
        }

        override suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine<Any> {
                measurementManager.registerTrigger(
                    trigger,
                    Runnable::run,
                    ContinuationOutcomeReceiver(it)
                )
            }
        }

        suspend fun registerSource(attributionSrcRequestRequest: SourceRequest) {
            suspendCancellableCoroutine<Any> {
                g0_2.c()
                throw NullPointerException()
            }
        }

        suspend fun registerWebTrigger(webTrigger: WebTriggerRequest) {
            suspendCancellableCoroutine<Any> {
                h0_2.c()
                throw NullPointerException()
            }
        }

        suspend fun registerAppSource(appSource: AppSourceRequest) {
            suspendCancellableCoroutine<Any> {
                i0_2.c()
                throw NullPointerException()
            }
        }
    }
}
