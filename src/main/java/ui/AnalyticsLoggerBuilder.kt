package ui

import android.content.Context

/** Builds the analytics logger (an AnalyticsTracker) of a context. */
class AnalyticsLoggerBuilder(private val context: Context) {

    fun build(): AnalyticsTracker = AnalyticsTracker.from(context)

    /**
     * Same as build(); each call makes a new tracker.
     */
    fun request(): AnalyticsTracker = build()
}
