package app.di2

import android.content.Context
import app.config2.ConfigSource
import core.data.repo.CoreRemoteConfigRepoImpl
import lifecycle.LifecycleTracker
import parameters.InstanceContext
import scopes.Scope

/**
 * Builds the object bound as AppConfig in AppModule, so Context, ConfigSource and LifecycleTracker
 * must already resolve from the scope.
 */
object ManagerDefinition : Function2<Scope, InstanceContext, CoreRemoteConfigRepoImpl> {
    override fun invoke(
        scope: Scope,
        instanceContext: InstanceContext
    ): CoreRemoteConfigRepoImpl =
            CoreRemoteConfigRepoImpl(
                scope.get<Context>(),
                scope.get<ConfigSource>(),
                scope.get<LifecycleTracker>(),
            )

}
