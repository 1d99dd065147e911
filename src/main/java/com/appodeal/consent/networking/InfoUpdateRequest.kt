/*
 * Groups the inputs of a consent info update request: app, device and CMP details in nested
 * classes, plus a consent JSONObject and an optional extra flag. AppInfoJsonBuilder and
 * CmpInfoJsonBuilder read the app and cmp parts.
 */
package com.appodeal.consent.networking

import org.json.JSONObject

internal class InfoUpdateRequest(
    val app: AppInfo,
    val device: DeviceInfo,
    val cmp: CmpInfo,
    val consent: JSONObject,
    val extra: Boolean?
) {
    internal class AppInfo(
        val key: String,
        val packageName: String?,
        val packageVersion: String?,
        val admobAppId: String?
    )

    internal class DeviceInfo(
        val idfa: String,
        val adTrackingEnabled: Boolean,
        val type: String,
        val locale: String,
        val width: Int,
        val height: Int,
        val density: Float,
        val manufacturer: String?,
        val model: String?,
        val os: String,
        val osVersion: String?,
        val colorTheme: String
    )

    internal class CmpInfo(
        val id: String?,
        val version: String?
    )
}
