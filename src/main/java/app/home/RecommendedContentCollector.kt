package app.home

import kotlinx.coroutines.flow.FlowCollector
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import app.flow.datastate.Resource

internal class RecommendedContentCollector(private val viewModel: HomeViewModel) : FlowCollector<Resource<List<ContentUiModel>>> {
    override suspend fun emit(value: Resource<List<ContentUiModel>>) {
        val state = value
        // Loading is on only for a Loading state and cleared by any other state.
        viewModel.updateLoading(state is Resource.Loading)
        state.onSuccess(ContentListUpdater(viewModel))
        state.onError(TrendingErrorHandler(viewModel))
    }
}
