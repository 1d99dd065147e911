package app.modules

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Repeats a call that failed with an I/O error or a server error (5xx), up to [maxAttempts] tries
 * in all; the last failure or response reaches the caller.
 */
class RetryInterceptor(private val maxAttempts: Int = 3) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 1
        while (true) {
            try {
                val response = chain.proceed(chain.request())
                // Below 500 returns at once; a 5xx on try maxAttempts (3 by default) is returned
                // as is.
                if (response.code < 500 || attempt >= maxAttempts) return response
                // The discarded 5xx must be closed before proceed can run again.
                response.close()
            } catch (e: IOException) {
                // A cancelled call is never retried.
                if (attempt >= maxAttempts || chain.call().isCanceled()) throw e
            }
            attempt++
        }
    }
}
