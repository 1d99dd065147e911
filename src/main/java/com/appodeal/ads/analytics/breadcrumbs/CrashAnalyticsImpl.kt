/*
 * Keeps the registered services in a state flow that the breadcrumb and throwable senders wait on,
 * and owns the scope they run in. It also listens for ad network initialization. Only the first
 * finished or failed callback resumes the stored continuation.
 */
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.AdNetworkInitializationListener
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.service.Service
import com.appodeal.ads.networking.LoadingError
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CrashAnalyticsImpl : ServiceRegistrar, AdNetworkInitializationListener {

    /**
     * SupervisorJob keeps one failed send from cancelling the scope, so later sends still run.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val services = MutableStateFlow<Set<Service>>(emptySet())

    private val initialized = AtomicBoolean(false)

    private var continuation: Continuation<Unit>? = null

    override fun register(vararg service: Service): CrashAnalyticsImpl {
        runCatching {
            // update retries on concurrent changes, and the Set drops any service that is
            // registered twice.
            services.update { it + service }
        }.onFailure {
            logInternal("SDK", "Error during crash analytics initialization: ${it.message}")
        }
        return this
    }

    override fun onInitializationFailed(error: LoadingError?) {
        // A continuation may be resumed only once, so only the first callback of either kind acts
        // and later ones are ignored.
        if (initialized.compareAndSet(false, true)) {
            // A null error turns into the message "null".
            continuation?.resumeWithException(IllegalStateException(error.toString()))
        }
    }

    override fun onInitializationFinished() {
        if (initialized.compareAndSet(false, true)) {
            continuation?.resumeWith(Result.success(Unit))
        }
    }
}
