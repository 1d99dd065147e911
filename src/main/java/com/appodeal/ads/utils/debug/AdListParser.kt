/*
 * Turns a list of JSON ad records into AdEntry rows for debug display, giving each the same
 * enabled flag. Each record yields a network and sub-build from "package_name", an ad type from
 * "status" and its "ecpm"; records that throw are logged and skipped.
 */
package com.appodeal.ads.utils.debug

import com.appodeal.ads.StringUtils
import com.appodeal.ads.utils.Log
import org.json.JSONObject

object AdListParser {

    @JvmStatic
    fun parseAds(jsonArray: ArrayList<JSONObject>?, enabled: Boolean): ArrayList<AdEntry> {
        val adTypeListFound: ArrayList<AdEntry> = arrayListOf()
        if (!jsonArray.isNullOrEmpty()) {
            for (jsonAd in jsonArray) {
                try {
                    val network: String
                    // Stays "-1" when "package_name" is missing or has no second part.
                    var subBuild = "-1"
                    val adType: String = StringUtils.capitalize(jsonAd.getString("status"))
                    if (jsonAd.has("package_name")) {
                        val packageName: String = jsonAd.getString("package_name")
                        // Split on ':' and drop trailing empty parts
                        val subBuildNetwork = packageName.split(":".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // "admob:3" gives network "admob" and sub-build "3"; "" or ":" splits to
                        // nothing after the trim, so the network falls back to the ad type.
                        network = if (subBuildNetwork.isNotEmpty()) subBuildNetwork[0] else adType
                        if (subBuildNetwork.size >= 2) {
                            subBuild = subBuildNetwork[1]
                        }
                    } else {
                        network = adType
                    }
                    // The first index counts only rows added so far, so skipped records leave no
                    // gaps, while indexOf keeps the record's input position.
                    adTypeListFound.add(
                        AdEntry(
                            network,
                            adType,
                            subBuild,
                            adTypeListFound.size,
                            jsonAd.getString("ecpm"),
                            jsonArray.indexOf(jsonAd),
                            enabled
                        )
                    )
                } catch (e: Exception) {
                    // A missing "status" or "ecpm" lands here.
                    Log.log(e)
                }
            }
        }
        return adTypeListFound
    }
}
