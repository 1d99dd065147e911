/*
 * Starts a download of the currently shown content. The entity is first inserted through the
 * repository on the IO dispatcher. Then the flow from removeContent is collected, and it either
 * stores the returned id as the pending download or reports an error. Nothing happens when no
 * content is loaded.
 */
package content.detail

import app.flow.datastate.DataState
import data.content.ContentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

@Suppress("ClassName")
internal class DownloadContentJob(private val viewModel: ContentDetailViewModel) {
    suspend fun execute() {
        viewModel.contentLiveData.value?.let { contentUiModel ->
            val content = viewModel.contentUiModelMapper.toDomain(contentUiModel)
            // The insert finishes before the second repository call starts, since withContext
            // suspends until it returns.
            withContext(Dispatchers.IO) {
                DownloadContentChildJob(viewModel, content).execute()
            }
            viewModel.mainRepo.removeContent(content)
                .flowOn(Dispatchers.IO)
                .collect(DownloadFlowCollector(viewModel, content))
        }
    }

    class DownloadFlowCollector(
        private val viewModel: ContentDetailViewModel,
        private val content: ContentEntity
    ) : FlowCollector<DataState<Long>> {
        override suspend fun emit(value: DataState<Long>) {
            // The id becomes pendingDownloadId, which ContentStateHandler later checks.
            value.onResult(SetDownloadIdLambda(viewModel))
            value.onError(
                ReportDownloadErrorLambda(
                    viewModel,
                    content
                )
            )
        }
    }

    class DownloadContentChildJob(
        private val viewModel: ContentDetailViewModel,
        private val content: ContentEntity
    ) {
        suspend fun execute() {
            viewModel.mainRepo.insertContents(arrayOf(content))
        }
    }
}
