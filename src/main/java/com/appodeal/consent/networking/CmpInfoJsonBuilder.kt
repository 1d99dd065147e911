/*
 * Writes the CMP id and version of an InfoUpdateRequest into a JsonObjectBuilder, as a
 * (JsonObjectBuilder) -> Unit block.
 */
package com.appodeal.consent.networking

import com.appodeal.ads.ext.JsonObjectBuilder

internal class CmpInfoJsonBuilder(
    private val request: InfoUpdateRequest
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(builder: JsonObjectBuilder) {
        builder.hasValue("id", request.cmp.id)
        builder.hasValue("version", request.cmp.version)
    }
}
