// Stand-in for a class of the Appodeal consent manager (not served): only the members the tree calls.
package com.appodeal.consent

/** Why the consent form or information could not be had. */
open class ConsentManagerError(message: String?, cause: Throwable? = null) : Exception(message, cause) {
    class RequestError(reason: String? = null, cause: Throwable? = null) : ConsentManagerError(reason, cause)
    class ServerError(reason: String) : ConsentManagerError(reason)
    class InternalError(reason: String) : ConsentManagerError(reason)
    class TimeoutError(reason: String) : ConsentManagerError(reason)
}
