/*
 * Builds a ContentListViewModel from two caller-supplied String parameters plus the mapper,
 * repository, settings and preferences resolved from the scope.
 */
package app.di.modules

import app.repo.RepoSettings
import app.content.Preferences
import app.repo.ContentRepo
import app.store.AddonContentMapper
import org.koin.core.parameter.ParametersHolder
import contentlist.ContentListViewModel
import org.koin.core.scope.Scope

object ParameterizedViewModelFactory : (Scope, ParametersHolder) -> ContentListViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContentListViewModel {
        // Both parameters are Strings read by position, index 0 then index 1, so swapping them at
        // the injection site passes each into the wrong slot without any error.
        return ContentListViewModel(
            parameters.elementAt<String>(0, String::class),
            parameters.elementAt<String>(1, String::class),
            scope.get<AddonContentMapper>(),
            scope.get<ContentRepo>(),
            scope.get<RepoSettings>(),
            scope.get<Preferences>()
        )
    }
}
