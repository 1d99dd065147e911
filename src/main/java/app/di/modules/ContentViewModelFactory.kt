package app.di.modules

import app.repo.LocalRepo
import app.repo.ContentRepo
import app.store.AddonContentMapper
import app.config.AppConfig
import app.detail.ContentViewModel
import app.events.ContentEvents
import app.loader.ContentLoader
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentViewModelFactory : (Scope, ParametersHolder) -> ContentViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ContentViewModel {
        // The ContentUiModel must be passed as parameter 0 when requesting this view model; a
        // missing or mistyped parameter fails at resolution, before construction. The remaining
        // dependencies come from the scope.
        return ContentViewModel(
            parameters.elementAt<ContentUiModel>(0, ContentUiModel::class),
            scope.get<ContentRepo>(),
            scope.get<AddonContentMapper>(),
            scope.get<ContentLoader>(),
            scope.get<ContentEvents>(),
            scope.get<AppConfig>(),
            scope.get<LocalRepo>()
        )
    }
}
