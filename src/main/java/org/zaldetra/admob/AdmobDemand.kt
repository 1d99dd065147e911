/*
 * Single DemandId instance for admob, used to tag mapped BidonError values.
 */
package org.zaldetra.admob

import org.zaldetra.sdk.adapter.DemandId

object AdmobDemand {
    val DEMAND_ID = DemandId("admob")
}
