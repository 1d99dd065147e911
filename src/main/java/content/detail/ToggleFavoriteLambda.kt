/*
 * Flips the favourite state of the view model's current content by mapping it to its domain
 * entity, setting favoriteInfo to the current time when unset or clearing it when set, and writing
 * it back through insertContents on the IO dispatcher. The data states are passed to a collector
 * that ignores them, so callers get no success or error feedback.
 */
package content.detail

import app.flow.datastate.DataState
import app.flow.datastate.toDataStateFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import mini.tools.minecraftaddons.data.entity.FavoriteInfo

object ToggleFavoriteLambda {
    private object IgnoreResultCollector : FlowCollector<DataState<Unit>> {
        override suspend fun emit(value: DataState<Unit>) {
            // NOOP
        }
    }

    suspend fun ContentDetailViewModel.toggleFavorite() {
        flow {
            // With no content loaded the flow completes without writing anything.
            val content = contentLiveData.value ?: return@flow
            val contentEntity = contentUiModelMapper.toDomain(content).run {
                copy(favoriteInfo = if (favoriteInfo == null) {
                    FavoriteInfo(System.currentTimeMillis())
                } else {
                    null
                })
            }
            mainRepo.insertContents(arrayOf(contentEntity))
            emit(Unit)
        }.toDataStateFlow().flowOn(Dispatchers.IO)
                .collect(IgnoreResultCollector)
    }
}
