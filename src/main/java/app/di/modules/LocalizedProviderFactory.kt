/*
 * Builds a new AppItemMapper on each resolution, combining RepoSettings with the Context bound
 * under the "localized" qualifier.
 */
package app.di.modules

import android.content.Context
import app.repo.RepoSettings
import app.store.AppItemMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope

object LocalizedProviderFactory : (Scope, ParametersHolder) -> AppItemMapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AppItemMapper {
        // The qualifier selects the single wrapped context from the repository module; an
        // unqualified get<Context>() would return a different binding.
        return AppItemMapper(
            scope.get<Context>(qualifier("localized")),
            scope.get<RepoSettings>()
        )
    }
}
