/*
 * Sends analytics events to registered services on a background coroutine scope. Services are held
 * in a state flow that addServices grows with a compare-and-set loop. Each log call launches a
 * coroutine that suspends until the set is non-empty, merges the current general parameters with
 * the event's own, shortens string values and calls logEvent on each target service. Typed events
 * go only to InternalEventTracker services with internal tracking enabled, while named events go
 * to every service.
 */
package com.appodeal.ads.analytics.impl

import ch.toMap
import com.appodeal.ads.adapters.bidmachine.EventParamsMapper
import com.appodeal.ads.analytics.SdkAnalytics
import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.GeneralParams
import com.appodeal.ads.modules.common.internal.service.InternalEventTracker
import com.appodeal.ads.modules.common.internal.service.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class SdkAnalyticsImpl : SdkAnalytics {

    /**
     * SupervisorJob keeps one failed log coroutine from cancelling the scope and other pending
     * logs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val servicesState = MutableStateFlow(emptySet<Service<*>>())

    private var generalParamsProvider: () -> GeneralParams? = NullGeneralParamsProvider

    override fun addServices(vararg service: Service<*>): SdkAnalytics {
        return runCatching {
            // Retries if another thread changed the set between the read and the write, so
            // concurrent adds are not lost; adding a service already present leaves the set
            // unchanged.
            while (true) {
                val oldValue = servicesState.value
                val newValue = oldValue + service.toSet()
                if (servicesState.compareAndSet(oldValue, newValue)) {
                    return@runCatching
                }
            }
        }.let { this }
    }

    override fun log(event: Event) {
        scope.launch {
            // Bounds the wait for a first service and the dispatch to REQUEST_TIMEOUT; failures
            // inside the block are caught by runCatching and dropped.
            withTimeout(REQUEST_TIMEOUT) {
                runCatching {
                    // Waits until at least one service has been added
                    val services = servicesState.first { it.isNotEmpty() }
                    val internalEventTrackingServices = services.filterIsInstance<InternalEventTracker>()
                        .filter { it.isInternalEventTrackingEnabled() }
                        .map { it as Service<*> }
                        .toSet()
                    dispatchToServices(
                        services = internalEventTrackingServices,
                        event = event.name,
                        params = (generalParamsProvider()?.toMap().orEmpty() + EventParamsMapper.toParams(event))
                    )
                }
            }
        }
    }

    override fun setGeneralParamsProvider(params: () -> GeneralParams?): SdkAnalytics {
        generalParamsProvider = params
        return this
    }

    override fun log(eventName: String, params: Map<String, Any>) {
        scope.launch {
            withTimeout(REQUEST_TIMEOUT) {
                runCatching {
                    // Waits until at least one service has been added
                    val services = servicesState.first { it.isNotEmpty() }
                    dispatchToServices(
                        services = services,
                        event = eventName,
                        params = (generalParamsProvider()?.toMap().orEmpty() + params)
                    )
                }
            }
        }
    }

    private fun dispatchToServices(services: Set<Service<*>>, event: String, params: Map<String, Any>) {
        // Strings longer than 100 characters are cut, so a 150-character value sends its first
        // 100; other value types pass unchanged.
        val truncatedParams = params.mapValues {
            var value = it.value
            if (value is String) {
                value = value.take(100)
            }
            value
        }
        services.forEach {
            it.logEvent(
                eventName = event,
                eventParams = truncatedParams,
            )
        }
    }

    private companion object {

        /**
         * Timeout in milliseconds, that is 20 seconds.
         */
        private const val REQUEST_TIMEOUT = 20_000L
    }
}
