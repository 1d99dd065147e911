// Stand-in for a class of the Appodeal consent manager (not served): only the members the tree calls.
// The request's JSON through the tree's own builders, and the POST through its FileLoader.
package com.appodeal.consent.networking

import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.ext.jsonObject
import java.io.File
import java.net.URLConnection

internal fun InfoUpdateRequest.writeJson(builder: JsonObjectBuilder) = with(builder) {
    "app" hasObject jsonObject(AppInfoJsonBuilder(this@writeJson))
    "cmp" hasObject jsonObject(CmpInfoJsonBuilder(this@writeJson))
    "consent" hasObject consent
    "extra" hasValue extra
}

internal fun loadToFile(connection: URLConnection, data: ByteArray?, headers: Map<String, List<String>>, file: File) =
    FileLoader.post(connection, data, LinkedHashMap(headers), file)
