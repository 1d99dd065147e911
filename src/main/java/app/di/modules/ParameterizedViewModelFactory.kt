package app.di.modules

import app.repo.LocalRepo
import app.content.Preferences
import app.parameterized.ParameterizedViewModel
import app.repo.ContentRepo
import app.store.AddonContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ParameterizedViewModelFactory : (Scope, ParametersHolder) -> ParameterizedViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ParameterizedViewModel {
        // Callers must pass two String parameters; index 0 and index 1 map to the first two
        // constructor arguments in that order, and swapping them goes unchecked since both share
        // one type.
        return ParameterizedViewModel(
            parameters.elementAt<String>(0, String::class),
            parameters.elementAt<String>(1, String::class),
            scope.get<AddonContentMapper>(),
            scope.get<ContentRepo>(),
            scope.get<LocalRepo>(),
            scope.get<Preferences>()
        )
    }
}
