package app.home

import mini.tools.minecraftaddons.domain.model.Content
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

/**
 * Maps stored contents to UI models through the view model's list adapter.
 */
internal class LocalContentListMapper(private val viewModel: HomeViewModel) : (List<Content>) -> List<ContentUiModel> {
    override fun invoke(list: List<Content>): List<ContentUiModel> {
        return viewModel.listAdapter.toUiModels(list)
    }
}
