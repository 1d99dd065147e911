/*
 * Posts a consent check request, built from the update parameters and cached preferences, and
 * turns the reply into consent information within a 20-second limit. checkRequest serializes the
 * request to UTF-8 JSON, clears any earlier form.html from the cache directory, builds the
 * headers, and passes the connection, body and target file to loadToFile. The reply's CMP type
 * then picks the result: Ump triggers a second load through UmpConsentLoader and wraps it as
 * Reset, and None returns Success with the reply's status.
 */
package com.appodeal.consent.networking

import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.network.encoders.ext.encodeWith
import com.appodeal.consent.CmpType
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.cache.PrivacyPreferences
import com.appodeal.consent.parameters.provideContext
import com.appodeal.consent.ump.UmpConsentLoader
import com.google.gson.internal.b_2
import kotlinx.coroutines.withTimeoutOrNull
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

internal class LoadConsentInfoUseCase {

    suspend fun loadWithTimeout(
        parameters: ConsentUpdateRequestParameters,
        cache: PrivacyPreferences
    ): Result<ConsentInformation> {
        // withTimeoutOrNull yields null once 20 000 ms pass, and the elvis turns that null into a
        // TimeoutError failure rather than letting the timeout propagate.
        return withTimeoutOrNull(20_000) {
            checkRequest(parameters, cache)
        } ?: ConsentManagerError.TimeoutError("[FileLoader] - request timeout: 20000").asFailure()
    }

    private suspend inline fun checkRequest(
        parameters: ConsentUpdateRequestParameters,
        cache: PrivacyPreferences
    ): Result<ConsentInformation> {
        val request = parameters.buildRequest(cache)
        val jsonBody = jsonObject { request.writeJson(this) }
        val data = jsonBody.toString().toByteArray(Charsets.UTF_8)
        val context = parameters.provideContext()
        val file = context.cacheDir.resolve("stack_consent_dir")
        val htmlFile = file.resolve("form.html")
        // An existing form.html is deleted so no form from an earlier call is left before this
        // load; otherwise the directory is created so the file has a parent.
        if (htmlFile.exists()) {
            htmlFile.delete()
        } else {
            file.mkdirs()
        }
        val url = "https://api.example/consent_manager/check"
        val requestHeaders = mapOf("Content-Type" to listOf("application/json; charset=UTF-8"))
        b_2.f("[FileLoader] --> POST $url, request body: " + String(data, Charsets.UTF_8))
        // Request headers are merged over the (empty) default headers, keeping distinct values
        val defaultHeaders = emptyMap<String, List<String>>()
        val mergedHeaders = LinkedHashMap<String, List<String>>()
        mergedHeaders.putAll(defaultHeaders)
        for ((key, value) in requestHeaders) {
            // With empty defaults the key is never present, so Content-Type keeps its single
            // value; had a default been ["b"], request ["a"] would merge to ["a", "b"], with
            // duplicates dropped.
            mergedHeaders[key] = if (mergedHeaders.containsKey(key)) {
                (value + (mergedHeaders[key] ?: emptyList())).distinct()
            } else {
                value
            }
        }
        val headers = mergedHeaders.toMap()
        var connection: URLConnection? = null
        // finally disconnects even when loadToFile throws, letting the exception pass on; the safe
        // cast skips connections that are not HTTP.
        val response = try {
            connection = URL(url).openConnection()
            loadToFile(connection, data.encodeWith(emptyList()), headers, htmlFile)
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
        return response.map { responseBody ->
            b_2.f("[FileLoader] - response: $responseBody")
            // Both branches run inside map, so a failed response skips them and its failure is
            // returned unchanged.
            when (responseBody.type) {
                CmpType.Ump -> {
                    val umpInformation = UmpConsentLoader().load(parameters)
                    ConsentInformation.Reset(umpInformation)
                }

                CmpType.None -> {
                    b_2.f("[FileLoader] - saved: ${htmlFile.absolutePath}")
                    ConsentInformation.Success(responseBody.status)
                }
            }
        }
    }
}
