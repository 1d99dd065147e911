// Stand-in for the logger interface that app.logging.MessageLogger implements (an SDK's logging library).
package app.logging

object Logging {
    interface Logger {
        fun log(message: String)
    }
}
