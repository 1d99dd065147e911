/*
 * Posts at most the first ten content models from the given list to the view model's
 * contentModels.
 */
package app.home

import mini.tools.minecraftaddons.presentation.model.ContentUiModel

internal class ContentListUpdater(private val viewModel: HomeViewModel) : (List<ContentUiModel>) -> Unit {
    override fun invoke(list: List<ContentUiModel>) {
        viewModel.contentModels.postValue(list.take(10))
    }
}
