/*
 * Calls findContents with 1 and two nulls, maps the entities to UI models on the IO dispatcher,
 * then collects each state into the recommended list.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.flow.datastate.mapResultDataState

internal suspend fun HomeViewModel.getRecommendedContentList() {
    var flow = mainRepo.findContents(1, null, null).mapResultDataState(RecommendedContentListMapper(this)).flowOn(Dispatchers.IO)
    flow.collect(RecommendedContentCollector(this))
}
