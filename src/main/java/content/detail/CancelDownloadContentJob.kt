/*
 * Deletes the currently shown content through the repository, collecting the delete flow on the IO
 * dispatcher; does nothing when no content is loaded.
 */
package content.detail

import app.flow.datastate.DataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

@Suppress("ClassName")
internal class CancelDownloadContentJob(private val viewModel: ContentDetailViewModel) {
    suspend fun execute() {
        viewModel.contentLiveData.value?.let { contentUiModel ->
            val content = viewModel.contentUiModelMapper.toDomain(contentUiModel)
            viewModel.mainRepo.deleteContent(content)
                .flowOn(Dispatchers.IO)
                .collect(IgnoringCollector)
        }
    }

    /**
     * Drops every state, so neither success nor error reaches the view model.
     */
    object IgnoringCollector : FlowCollector<DataState<*>> {
        override suspend fun emit(value: DataState<*>) {
        }
    }
}
