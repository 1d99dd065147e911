package ui

import android.content.Context
import android.os.Bundle

/**
 * The analytics logger of a context, for callers that hand it a Bundle of parameters; records go
 * through AnalyticsTracker2.
 */
class AnalyticsTracker private constructor(private val context: Context) {

    val logger: AnalyticsTracker
        get() = this

    fun logEvent(params: Bundle, event: String) {
        AnalyticsTracker2.logEvent(context, event, params.keySet().associateWith { params.getString(it) })
    }

    fun log(params: Bundle, event: String) = logEvent(params, event)

    /** The callers reach the same logger under these names. */
    fun logger() = this

    fun tracker() = this

    fun getTracker() = this

    fun client() = this

    fun analytics() = this

    companion object {
        @JvmStatic
        fun from(context: Context) = AnalyticsTracker(context.applicationContext ?: context)

        @JvmStatic
        fun getInstance(context: Context) = from(context)
    }
}
