/*
 * Wraps a Bidmachine initialization JSONObject as InitializeParams, keeping it as given and
 * printing it in toString.
 */
package com.appodeal.ads.adapters.bidmachine

import com.appodeal.ads.InitializeParams
import org.json.JSONObject

class BidmachineInitializeParams(val jsonObject: JSONObject) : InitializeParams {
    override fun toString(): String = "BidmachineInitializeParams(jsonObject=$jsonObject)"
}
