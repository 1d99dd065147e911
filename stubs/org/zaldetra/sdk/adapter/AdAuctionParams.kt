// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
package org.zaldetra.sdk.adapter

import org.zaldetra.sdk.auction.models.AdUnit

/** What an adapter bids with: its ad unit and price. */
interface AdAuctionParams {
    val adUnit: AdUnit
    val price: Double
}
