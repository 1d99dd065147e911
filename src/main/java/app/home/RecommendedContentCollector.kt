/*
 * Handles each state of the recommended content flow: the loading flag follows Loading, results
 * replace the displayed list, and errors go to TrendingErrorHandler for fallback and logging.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import app.flow.datastate.DataState

internal class RecommendedContentCollector(private val viewModel: HomeViewModel) : FlowCollector<DataState<List<ContentUiModel>>> {
    override suspend fun emit(value: DataState<List<ContentUiModel>>) {
        val state = value
        viewModel.setLoading(state is DataState.Loading)
        state.onResult(ContentListUpdater(viewModel))
        state.onError(TrendingErrorHandler(viewModel))
    }
}
