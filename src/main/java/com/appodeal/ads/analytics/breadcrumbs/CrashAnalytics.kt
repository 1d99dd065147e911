/*
 * A singleton entry point that hands service registration to one CrashAnalyticsImpl and delivers
 * breadcrumbs in the background on that instance's scope.
 */
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.modules.common.internal.service.CrashReportingService
import com.appodeal.ads.modules.common.internal.service.Service
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

object CrashAnalytics : ServiceRegistrar {

    private val impl = CrashAnalyticsImpl()

    override fun register(vararg service: Service) = impl.register(*service)

    fun addBreadcrumb(breadcrumb: Breadcrumb) {
        // Each call launches its own coroutine, so the caller never blocks.
        impl.scope.launch {
            withTimeout(20_000L) {
                // The wait for services and any error thrown by a service are logged, not thrown.
                // Only the first non-empty set is read, so services registered after that miss
                // this breadcrumb.
                runCatching {
                    // Waits until at least one service has been registered
                    impl.services
                        .first { it.isNotEmpty() }
                        .filterIsInstance<CrashReportingService>()
                        .filter { it.isBreadcrumbsEnabled }
                        .forEach {
                            it.addBreadcrumb(breadcrumb.key, breadcrumb.attributes())
                        }
                }.onFailure { e ->
                    logInternal("SDK", "Error during breadcrumb adding: ${e.message}")
                }
            }
        }
    }
}
