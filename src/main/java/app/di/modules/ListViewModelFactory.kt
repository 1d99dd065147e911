package app.di.modules

import app.packlist.ListViewModel
import app.store.PackListBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListViewModelFactory : (Scope, ParametersHolder) -> ListViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ListViewModel {
        // Gets a new PackListBuilder, which in turn depends on the "localized" Context binding.
        return ListViewModel(
            scope.get<PackListBuilder>()
        )
    }
}
