package ui

import android.content.Context
import android.util.Log

/**
 * Logs screens, events and errors for analytics. No analytics SDK is part of the build, so each
 * record goes to the log under the tag "Analytics", with its parameters.
 */
object AnalyticsTracker2 {

    private const val TAG = "Analytics"

    @JvmStatic
    fun logEvent(context: Context, event: String, params: Map<String, Any?>?) {
        // A null params logs as {}.
        Log.i(TAG, "event $event ${params.orEmpty()} (${context.packageName})")
    }

    /** An event with a message, such as an SDK error text, beside its parameters. */
    @JvmStatic
    fun logEvent(context: Context, event: String, message: String?, params: Map<String, Any?>?) {
        // A "message" key in params is replaced by message, even when message is null.
        logEvent(context, event, params.orEmpty() + ("message" to message))
    }

    @JvmStatic
    fun logScreen(context: Context, screen: String) {
        Log.i(TAG, "screen $screen (${context.packageName})")
    }

    /** error is a Throwable or a message. */
    @JvmStatic
    fun logError(context: Context, event: String, error: Any?, params: Map<String, Any?>?) {
        // A Throwable without a message logs its class name; a null error logs a null message.
        val message = (error as? Throwable)?.let { it.message ?: it.javaClass.name } ?: error?.toString()
        logEvent(context, event, message, params)
    }

    @JvmStatic
    fun trackEvent(context: Context, event: String, params: Map<String, Any?>?) = logEvent(context, event, params)

    @JvmStatic
    fun trackScreen(context: Context, screen: String) = logScreen(context, screen)

    @JvmStatic
    fun trackView(context: Context, screen: String) = logScreen(context, screen)

    @JvmStatic
    fun trackError(context: Context, event: String, error: Any?, params: Map<String, Any?>?) =
        logError(context, event, error, params)
}
