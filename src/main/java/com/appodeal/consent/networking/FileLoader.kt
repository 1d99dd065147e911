/*
 * POSTs optional bytes over a given URLConnection, streams a successful response body into a file
 * and returns the consent status and CMP type taken from response headers. Any 2xx code builds an
 * InfoUpdateResponse through getInfoUpdateResponse. The 4xx, 5xx and other codes map to
 * RequestError, ServerError and InternalError, and thrown errors are returned as failures instead
 * of escaping.
 */
package com.appodeal.consent.networking

import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.asSuccess
import com.appodeal.consent.CmpType
import com.appodeal.consent.ConsentManagerError
import com.appodeal.consent.ConsentStatus
import com.google.gson.internal.log
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URLConnection

internal object FileLoader {

    fun post(
        connection: URLConnection,
        data: ByteArray?,
        headers: LinkedHashMap<String, List<String>>,
        outputFile: File
    ): Result<InfoUpdateResponse> {
        try {
            // Both timeouts are 20 seconds, given in milliseconds.
            connection.connectTimeout = 20_000
            connection.readTimeout = 20_000

            (connection as? HttpURLConnection)
                ?.requestMethod = "POST"

            // Several values for one header are sent as one string, so ["a", "b"] becomes "a;b".
            headers.forEach { (key, value) ->
                connection.setRequestProperty(key, value.joinToString(";"))
            }

            if (data != null) {
                connection.doOutput = true
                var outputStream: BufferedOutputStream? = null
                try {
                    outputStream = BufferedOutputStream(connection.outputStream)
                    outputStream.write(data)
                } catch (e: Exception) {
                    // This RequestError is thrown outside the inner try below, so the outer catch
                    // returns it as the failure.
                    throw ConsentManagerError.RequestError(cause = e)
                } finally {
                    outputStream?.flush()
                    outputStream?.close()
                }
            }
            // The output file is opened before the status is known, so it is created or truncated
            // even for error responses.
            val op = FileOutputStream(outputFile)
            var ip: InputStream? = null
            try {
                // A connection that is not HTTP gets -1 and falls to the InternalError branch.
                val responseCode = (connection as? HttpURLConnection)
                    ?.responseCode ?: -1

                "[FileLoader] <-- POST $responseCode ${connection.url}".log()
                val responseMsg = "Response code: $responseCode"
                return when (responseCode) {
                    200, in 201..299 -> {
                        // Headers are parsed before the body is read, and a failure here is caught
                        // below and reported as RequestError.
                        val config = connection.getInfoUpdateResponse()
                        val input = connection.inputStream
                        ip = input
                        // Stream the response body into the output file
                        try {
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                op.write(buffer, 0, read)
                            }
                        } catch (e: Throwable) {
                            val reason = "POST $responseCode ${connection.url}"
                            "[FileLoader] <-- $reason".log()
                            // Returning here still runs the inner finally and then the outer one,
                            // which closes the file.
                            return ConsentManagerError.RequestError(reason, e).asFailure()
                        } finally {
                            input.close()
                        }
                        config.asSuccess()
                    }
                    in 400..499 -> ConsentManagerError.RequestError(responseMsg).asFailure()
                    in 500..599 -> ConsentManagerError.ServerError(responseMsg).asFailure()
                    else -> ConsentManagerError.InternalError(responseMsg).asFailure()
                }
            } catch (e: Exception) {
                val reason = "POST ${connection.url}"
                "[FileLoader] <-- $reason".log()
                return ConsentManagerError.RequestError(reason, e).asFailure()
            } finally {
                ip?.close()
                op.close()
            }
        } catch (e: Throwable) {
            // Catches what the inner catch does not, such as a failure to open the file or the
            // request body error.
            return Result.failure(e)
        }
    }

    private fun URLConnection.getInfoUpdateResponse(): InfoUpdateResponse {
        // Each header is matched by its first value against statusName or typeName, and an absent
        // header or an unmatched value gives Unknown or None.
        val headers = headerFields ?: emptyMap()
        return InfoUpdateResponse(
            status = ConsentStatus
                .values()
                .firstOrNull { it.statusName == headers["X-ConsentStatus"]?.first() }
                ?: ConsentStatus.Unknown,
            type = CmpType
                .values()
                .firstOrNull { it.typeName == headers["X-CMP-Type"]?.first() }
                ?: CmpType.None
        )
    }
}
