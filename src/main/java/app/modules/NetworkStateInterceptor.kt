package app.modules

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the client's disk cache keep answers fetched from the network for [maxAgeSeconds], unless
 * the request asked for no-cache (status and search) or the server set its own Cache-Control. As a
 * network interceptor it sees only answers that came from the network.
 */
class NetworkStateInterceptor(private val maxAgeSeconds: Int = 60) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // No-cache requests, answers with their own Cache-Control, and failures pass unchanged, so
        // errors are never kept for maxAgeSeconds.
        if (request.cacheControl.noCache || response.header("Cache-Control") != null || !response.isSuccessful) {
            return response
        }
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=$maxAgeSeconds")
            .build()
    }
}
