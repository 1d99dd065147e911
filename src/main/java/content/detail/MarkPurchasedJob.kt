/*
 * Marks the current content as purchased and then asks the view model to download it. Inside a
 * flow running on the IO dispatcher, a copy with isPurchased set is inserted through the
 * repository. Then the LiveData is updated and requestDownload is called on the main thread before
 * Unit is emitted.
 */
package content.detail

import app.flow.datastate.DataState
import app.flow.datastate.toDataStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

@Suppress("ClassName")
internal class MarkPurchasedJob(private val viewModel: ContentDetailViewModel) {
    suspend fun execute() {
        flow {
            MarkPurchasedFlowJob(viewModel)
                .execute(this)
        }
            .toDataStateFlow()
            .flowOn(Dispatchers.IO)
            .collect(MarkPurchasedIgnoringCollector)
    }

    class MarkPurchasedFlowJob(private val viewModel: ContentDetailViewModel) {
        suspend fun execute(collector: FlowCollector<Unit>) {
            // No loaded content means no insert, no download request and no emission.
            val live = viewModel.contentLiveData.value ?: return
            val model = live.copy(isPurchased = true)
            viewModel.mainRepo.insertContents(
                arrayOf(
                    viewModel.contentUiModelMapper.toDomain(model)
                )
            )
            // Needed because flowOn runs this block on IO, while the LiveData setter must run on
            // the main thread.
            withContext(Dispatchers.Main) {
                MarkPurchasedUpdateJob(viewModel, model).execute()
            }
            collector.emit(Unit)
        }

        class MarkPurchasedUpdateJob(
            private val viewModel: ContentDetailViewModel,
            private val model: ContentUiModel
        ) {
            suspend fun execute() {
                viewModel.contentLiveData.value = model
                viewModel.requestDownload()
            }
        }
    }

    object MarkPurchasedIgnoringCollector : FlowCollector<DataState<*>> {
        override suspend fun emit(value: DataState<*>) {
        }
    }
}
