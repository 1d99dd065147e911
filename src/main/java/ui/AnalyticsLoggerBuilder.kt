package ui

import android.content.Context

/** Builds the analytics logger of a context. */
class AnalyticsLoggerBuilder(private val context: Context) {
    fun build(): AnalyticsTracker = AnalyticsTracker.from(context)
}
