/*
 * Fetches the "Trending" list, maps its entities to UI models on the IO dispatcher, and collects
 * every emitted state.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.flow.datastate.mapResultDataState

internal suspend fun HomeViewModel.getContentListFromLocal() {
    var flow = mainRepo.startDownload("Trending", null).mapResultDataState(LocalContentListMapper(this)).flowOn(Dispatchers.IO)
    flow.collect(LocalContentCollector(this))
}
