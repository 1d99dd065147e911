package app.di.modules

import app.repo.LocalRepo
import app.simple.SimpleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleViewModelFactory : (Scope, ParametersHolder) -> SimpleViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SimpleViewModel {
        // Only LocalRepo is resolved; any parameters passed by callers are ignored.
        return SimpleViewModel(
            scope.get<LocalRepo>()
        )
    }
}
