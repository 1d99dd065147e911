/*
 * Holds the shared Configuration whose isDebug flag the ad loaders read with !!.
 */
package mini.moon.ads

import app.config.Configuration

object AdConfigHolder {
    var config: Configuration? = null
}
