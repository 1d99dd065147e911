/*
 * Creates a PacksViewModel without parameters; its PackListBuilder is built fresh by
 * LocalizedServiceFactory, so it reads the localized context.
 */
package app.di.modules

import app.recommendation.ui.PacksViewModel
import app.store.PackListBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListViewModelFactory : (Scope, ParametersHolder) -> PacksViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PacksViewModel {
        return PacksViewModel(
            scope.get<PackListBuilder>()
        )
    }
}
