package app.modules

import app.repo.RepoSettings
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's User-Agent (the same one DownloadManager requests carry) on every API call.
 */
class HeaderInterceptor(private val repoSettings: RepoSettings) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header(), not addHeader(), so the request carries exactly one User-Agent, replacing any
        // earlier value.
        val request = chain.request().newBuilder()
            .header("User-Agent", repoSettings.userAgent)
            .build()
        return chain.proceed(request)
    }
}
