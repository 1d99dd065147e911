package app.di.modules

import app.guide.GuideViewModel
import app.repo.RepoSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleViewModelFactory : (Scope, ParametersHolder) -> GuideViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GuideViewModel {
        // Only RepoSettings is resolved; any parameters passed by callers are ignored.
        return GuideViewModel(
            scope.get<RepoSettings>()
        )
    }
}
