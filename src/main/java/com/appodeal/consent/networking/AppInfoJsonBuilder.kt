/*
 * Writes the app key, package name, package version and admob app id of an InfoUpdateRequest into
 * a JsonObjectBuilder, and can be passed as a (JsonObjectBuilder) -> Unit block.
 */
package com.appodeal.consent.networking

import com.appodeal.ads.ext.JsonObjectBuilder

internal class AppInfoJsonBuilder(
    private val request: InfoUpdateRequest
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        builder.hasValue("key", request.app.key)
        builder.hasValue("packageName", request.app.packageName)
        builder.hasValue("packageVersion", request.app.packageVersion)
        builder.hasValue("admobAppId", request.app.admobAppId)
    }
}
