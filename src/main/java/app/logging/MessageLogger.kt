/*
 * Implements Logging.Logger by passing every message unchanged to the shared LogPlatform instance.
 */
package app.logging

import platform.LogPlatform

class MessageLogger : Logging.Logger {
    override fun log(message: String) {
        LogPlatform.instance.log(message)
    }
}
