/*
 * Builds a MinecraftLauncherViewModel for Koin from one caller-supplied ContentUiModel plus a
 * ContentRepo and an AddonContentMapper from the scope; the mapper is a factory binding, so each
 * view model gets its own.
 */
package app.di.modules

import app.repo.ContentRepo
import app.launcher.content.MinecraftLauncherViewModel
import app.store.AddonContentMapper
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContentSummaryViewModelFactory : (Scope, ParametersHolder) -> MinecraftLauncherViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MinecraftLauncherViewModel {
        // Index 0 must hold the ContentUiModel passed at the injection site.
        return MinecraftLauncherViewModel(
            parameters.elementAt<ContentUiModel>(0, ContentUiModel::class),
            scope.get<ContentRepo>(),
            scope.get<AddonContentMapper>()
        )
    }
}
