package app.modules

import app.api.ApiService
import app.api.ApiServiceProvider
import app.api.ApiServiceProviderImpl
import app.core.Analytics
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import app.repo.RepoSettings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    // Every server address the app uses: the three APIs, then the two file/image hosts
    // (ApiServiceProviderImpl.getBaseUrl). The setting app.api.url (a Java system property, set by
    // the local stand-in server stubs/app/api/StubApiServer) points all five at one server; it is
    // read at each use, so it may be set after the app has started but before its first call.
    val API_MAIN_URL get() = System.getProperty("app.api.url") ?: "https://srv2.api-host.example/"
    val API_RESERVE_URL get() = System.getProperty("app.api.url") ?: "https://bravo.api-host.example/"
    val DATA_RESERVE_API_URL get() = System.getProperty("app.api.url") ?: "https://www.api-host.example/"
    val DATA_MAIN_URL get() = System.getProperty("app.api.url") ?: "https://srv1.content-host.example/"
    val DATA_RESERVE_URL get() = System.getProperty("app.api.url") ?: "https://www.content-host.example/"

    // Модуль сетевого клиента и интерсепторов
    val interceptorModule = module {
        // Интерсептор логирования
        single<Interceptor>(StringQualifier("loggingInterceptor")) {
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        }
        // Основной сетевой клиент
        single<OkHttpClient> {
            // Интерсептор логирования запрашивается, но к клиенту не подключается
            get<Interceptor>(StringQualifier("loggingInterceptor"))
            OkHttpClient.Builder().apply {
                retryOnConnectionFailure(true)
                followRedirects(true)
                followSslRedirects(true)
                // One 15-second value for connect, read and whole-call timeouts.
                val timeout = 15L to TimeUnit.SECONDS

                connectTimeout(timeout.first, timeout.second)
                readTimeout(timeout.first, timeout.second)
                callTimeout(timeout.first, timeout.second)
                val repoSettings = get<RepoSettings>()
                val authorizationRequestInterceptor = HeaderInterceptor(repoSettings)
                // Application interceptors run in the order added, so headers are set before
                // RetryInterceptor sees the request.
                interceptors().add(authorizationRequestInterceptor)
                val ctx = Analytics.instance
                // Analytics.instance must be set before the client is first resolved, or this
                // throws NullPointerException.
                val cacheDir = File(ctx!!.cacheDir, "AddonsApiCache")
                // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
                val apkCache = Cache(cacheDir, 10L * 1024 * 1024)
                cache(apkCache)
                interceptors() += RetryInterceptor()
                // Network interceptors are skipped for responses served from the cache.
                networkInterceptors() += NetworkStateInterceptor()
            }.build()
        }

        // A new builder per injection keeps each API's base URL separate; all share the client
        // above and read bodies with Gson, leniently, so that the plain-text status.txt parses too.
        factory {
            Retrofit.Builder().client(get())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        }
    }

    val apiModule = module {
        // Основной API
        single<ApiService>(StringQualifier("api_main")) {
            createApi(get(), API_MAIN_URL)
        }

        // Запасной API
        single<ApiService>(StringQualifier("api_reserve")) {
            createApi(get(), API_RESERVE_URL)
        }
        single<ApiService>(StringQualifier("data_reserve")) {
            createApi(get(), DATA_RESERVE_API_URL)
        }

        // API Service Provider
        single<ApiServiceProvider> {
            // Argument order must match the constructor: main, reserve, data reserve, then the
            // unqualified dependency.
            ApiServiceProviderImpl(
                get(StringQualifier("api_main")),
                get(StringQualifier("api_reserve")),
                get(StringQualifier("data_reserve")),
                get()
            )
        }
    }

    // Адрес должен оканчиваться на "/", иначе Retrofit выбрасывает IllegalArgumentException
    private fun createApi(adapterBuilder: Retrofit.Builder, baseUrl: String): ApiService {
        return adapterBuilder.baseUrl(baseUrl).build().create(ApiService::class.java)
    }
}
