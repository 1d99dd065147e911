/*
 * Reports a throwable to every registered CrashReportingService in the background. Unlike
 * breadcrumbs, it does not check whether breadcrumbs are enabled.
 */
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.modules.common.internal.service.CrashReportingService
import com.appodeal.ads.utils.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

fun CrashAnalyticsImpl.reportThrowable(throwable: Throwable) {
    scope.launch {
        runCatching {
            // The timeout sits inside runCatching, so if no services appear within 20 seconds, the
            // failure is logged.
            withTimeout(20_000L) {
                services.first { it.isNotEmpty() }
                    .filterIsInstance<CrashReportingService>()
                    .forEach {
                        it.reportThrowable(throwable)
                    }
            }
        }.onFailure { e ->
            Log.log("SDK", "Error during error reporting: ${e.message}")
        }
    }
}
