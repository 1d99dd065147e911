/*
 * Koin definition building the repository from the scope's Application and ConfigSource. Any
 * failure resolving Application is rethrown as MissingAndroidContextException, whose message says
 * to call androidContext() in the Koin setup.
 */
package app.recommendation

import android.app.Application
import app.config2.ConfigSource
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val repositoryProvider: Function2<Scope, ParametersHolder, RecommendationRepositoryImpl> = { scope, _ ->
    val context = try {
        scope.get<Application>()
    } catch (e: Exception) {
        throw MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
    val config = scope.get<ConfigSource>()

    RecommendationRepositoryImpl(context, config)
}
