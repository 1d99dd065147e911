/*
 * Builds the AppConfig singleton as a CoreRemoteConfigRepoImpl from the scope's Context,
 * ConfigSource and LifecycleTracker, and ignores call parameters.
 */
package app.di2

import android.content.Context
import app.config2.ConfigSource
import core.data.repo.CoreRemoteConfigRepoImpl
import billing.LifecycleTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ManagerDefinition : Function2<Scope, ParametersHolder, CoreRemoteConfigRepoImpl> {
    override fun invoke(
        scope: Scope,
        instanceContext: ParametersHolder
    ): CoreRemoteConfigRepoImpl =
            CoreRemoteConfigRepoImpl(
                scope.get<Context>(),
                scope.get<ConfigSource>(),
                scope.get<LifecycleTracker>(),
            )

}
