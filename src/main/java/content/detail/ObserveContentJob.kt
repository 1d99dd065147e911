/*
 * Watches the repository's download record for one content id. The flow runs on the IO dispatcher,
 * each result entity is mapped to a UI model, and every mapped result goes to ContentStateHandler.
 * execute suspends for as long as the flow keeps emitting.
 */
package content.detail

import app.flow.datastate.DataState
import app.flow.datastate.mapResultDataState
import data.content.ContentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

@Suppress("ClassName")
internal class ObserveContentJob(
    private val viewModel: ContentDetailViewModel,
    private val contentId: Long
) {
    suspend fun execute() {
        viewModel.mainRepo.getDownload(contentId)
            .flowOn(Dispatchers.IO)
            .mapResultDataState(
                MapContentIdLambda(
                    viewModel
                )
            )
            .collect(
                ObserveContentCollector(
                    viewModel,
                    contentId
                )
            )
    }

    class ObserveContentCollector(
        private val viewModel: ContentDetailViewModel,
        private val contentId: Long
    ) : FlowCollector<DataState<ContentUiModel?>> {
        override suspend fun emit(value: DataState<ContentUiModel?>) {
            // Only result states reach the handler; error and other states are not acted on here.
            value.onResult(
                ContentStateHandler(
                    viewModel,
                    contentId
                )
            )
        }
    }

    class MapContentIdLambda(
        private val viewModel: ContentDetailViewModel
    ) : (ContentEntity?) -> ContentUiModel? {
        override fun invoke(downloadedContent: ContentEntity?): ContentUiModel? {
            // A null entity stays null, which ContentStateHandler then ignores.
            return downloadedContent?.let {
                viewModel.contentUiModelMapper.toUiModel(it)
            }
        }
    }
}
