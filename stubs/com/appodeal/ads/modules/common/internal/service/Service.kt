// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads.modules.common.internal.service

/** A third-party service the SDK reports to. */
interface Service

/** A service that takes crash breadcrumbs and reports throwables. */
interface CrashReportingService : Service {
    val isBreadcrumbsEnabled: Boolean
    fun addBreadcrumb(key: String, attributes: Map<String, String?>)
    fun reportThrowable(throwable: Throwable)
}
