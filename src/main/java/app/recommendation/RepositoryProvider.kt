package app.recommendation

import android.app.Application
import app.config2.ConfigSource
import bn.a_2
import en.h_2

internal val repositoryProvider: Function2<h_2, a_2, RecommendationRepositoryImpl> = { scope, _ ->
    val context = try {
        scope.a(null, Application::class, null) as Application
    } catch (e: Exception) {
        throw om.a_2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
    val config = scope.a(null, ConfigSource::class, null) as ConfigSource

    RecommendationRepositoryImpl(context, config)
}
