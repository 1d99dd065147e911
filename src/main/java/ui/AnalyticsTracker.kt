package ui

import android.content.Context
import android.os.Bundle

/**
 * The analytics logger of a context, for callers that hand it a Bundle of parameters; records go
 * through AnalyticsTracker2. Callers reach the same logger under several names (logger,
 * analytics(), tracker(), ...), each of which returns this tracker.
 */
class AnalyticsTracker private constructor(private val context: Context) {

    /**
     * JvmName keeps this getter from clashing with getLogger() on the JVM.
     */
    val logger: AnalyticsTracker
        @JvmName("loggerProperty") get() = this

    val analytics: AnalyticsTracker
        get() = this

    /**
     * Renamed for the same clash, here with getTracker().
     */
    val tracker: AnalyticsTracker
        @JvmName("trackerProperty") get() = this

    fun getLogger() = this

    fun getTracker() = this

    fun logger() = this

    fun analytics() = this

    fun tracker() = this

    fun client() = this

    fun eventLogger() = this

    fun logEvent(parameters: Bundle, eventName: String) {
        // Values are read as strings; a value that is not a String is logged as null.
        AnalyticsTracker2.logEvent(context, eventName, parameters.keySet().associateWith { parameters.getString(it) })
    }

    fun logEvent(eventName: String, params: Map<String, Any?>?) {
        AnalyticsTracker2.logEvent(context, eventName, params)
    }

    fun log(parameters: Bundle, eventName: String) = logEvent(parameters, eventName)

    fun trackEvent(parameters: Bundle, eventName: String) = logEvent(parameters, eventName)

    companion object {
        @JvmStatic
        fun from(context: Context) = AnalyticsTracker(context.applicationContext ?: context)

        @JvmStatic
        fun getInstance(context: Context) = from(context)

        @JvmStatic
        fun logEvent(context: Context, event: String, message: String?, params: Map<String, Any?>?) =
            AnalyticsTracker2.logEvent(context, event, message, params)

        /** error is a Throwable or a message. */
        @JvmStatic
        fun logError(context: Context, event: String, error: Any?, params: Map<String, Any?>?) =
            AnalyticsTracker2.logError(context, event, error, params)
    }
}
