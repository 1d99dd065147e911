/*
 * Holds a Context and a one-day entitlement interval of 86,400,000 ms.
 */
package sdk.init

import android.content.Context
import java.util.concurrent.TimeUnit

class AdRequestGate internal constructor(val context: Context, config: GateConfig) {

    companion object {
        private val ENTITLEMENT_INTERVAL = TimeUnit.DAYS.toMillis(1)
    }
}
