/*
 * Builds a new PackListBuilder on each resolution from the localized Context, RepoSettings and the
 * single AppPreferences bound in the repository module.
 */
package app.di.modules

import android.content.Context
import app.repo.RepoSettings
import app.store.PackListBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import preferences.AppPreferences

object LocalizedServiceFactory : (Scope, ParametersHolder) -> PackListBuilder {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PackListBuilder {
        // Without the "localized" qualifier the builder would get a Context that is not wrapped in
        // the user's chosen language.
        return PackListBuilder(
            scope.get<Context>(qualifier("localized")),
            scope.get<RepoSettings>(),
            scope.get<AppPreferences>()
        )
    }
}
