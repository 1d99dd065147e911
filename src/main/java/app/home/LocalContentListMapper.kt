/*
 * Converts stored content entities to UI models through the view model's shared
 * contentUiModelMapper for the local trending flow.
 */
package app.home

import data.content.ContentEntity
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

internal class LocalContentListMapper(private val viewModel: HomeViewModel) : (List<ContentEntity>) -> List<ContentUiModel> {
    override fun invoke(list: List<ContentEntity>): List<ContentUiModel> {
        return viewModel.contentUiModelMapper.map(list)
    }
}
