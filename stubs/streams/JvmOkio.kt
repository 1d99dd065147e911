// Stand-in for okio's JVM helpers that the tree's copy of its socket timeout (streams.SocketAsyncTimeout)
// calls: the logger and the check for Android's getsockname failure.
package streams

import java.util.logging.Logger

val logger: Logger = Logger.getLogger("okio.Okio")

/** True when [e] is the AssertionError that some Android versions throw from Socket.close(). */
fun isSocketNameError(e: AssertionError): Boolean =
    e.cause == null && e.message?.contains("getsockname failed") == true
