/*
 * Builds a ContentDetailViewModel from one caller-supplied ContentUiModel and six scope bindings:
 * content access, a lifecycle tracker, billing and app config. Resolution fails if any of them is
 * unbound.
 */
package app.di.modules

import app.repo.RepoSettings
import app.repo.ContentRepo
import app.store.AddonContentMapper
import billing.LifecycleTracker
import content.detail.ContentDetailViewModel
import core.data.repo.AppConfig
import billing.BillingClient2
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentViewModelFactory : (Scope, ParametersHolder) -> ContentDetailViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContentDetailViewModel {
        // Argument order must match the ContentDetailViewModel constructor; only the
        // ContentUiModel comes from the parameters, at index 0.
        return ContentDetailViewModel(
            parameters.elementAt<ContentUiModel>(0, ContentUiModel::class),
            scope.get<ContentRepo>(),
            scope.get<AddonContentMapper>(),
            scope.get<LifecycleTracker>(),
            scope.get<BillingClient2>(),
            scope.get<AppConfig>(),
            scope.get<RepoSettings>()
        )
    }
}
