package ui

import android.content.Context

/** Analytics calls on a context, through AnalyticsTracker2. error is a Throwable or a message. */
fun Context.logError(event: String, error: Any?, params: Map<String, Any?>?) =
    AnalyticsTracker2.logError(this, event, error, params)

fun Context.trackError(event: String, error: Any?, params: Map<String, Any?>?) =
    AnalyticsTracker2.trackError(this, event, error, params)

/**
 * Each call builds a new tracker on the application context, if there is one.
 */
fun Context.analyticsTracker() = AnalyticsTracker.from(this)
