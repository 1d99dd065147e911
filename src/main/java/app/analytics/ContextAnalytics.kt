package app.analytics

import android.content.Context
import ui.AnalyticsTracker2

/** Analytics records of a context, handed on to [AnalyticsTracker2]. */
fun Context.logEvent(event: String, params: Map<String, Any?>? = null) =
    AnalyticsTracker2.logEvent(this, event, params)

fun Context.logScreenView(screen: String) = AnalyticsTracker2.logScreen(this, screen)

/**
 * Same as logEvent, but the caller must pass params, even as null.
 */
fun Context.logUtilityEvent(event: String, params: Map<String, Any?>?) =
    AnalyticsTracker2.logEvent(this, event, params)
