// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.auction.models

import org.json.JSONObject

/** An ad unit of the auction: its floor price and the network's extra settings. */
data class AdUnit(val demandId: String, val pricefloor: Double, val extra: JSONObject?)
