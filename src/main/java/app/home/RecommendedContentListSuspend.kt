package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.flow.datastate.asResource

/**
 * Fetches recommended contents on the IO dispatcher and feeds each state to the collector.
 */
internal suspend fun HomeViewModel.getRecommendedContentList() {
    var flow = contentRepo.findContents(1, null, null).asResource(RecommendedContentListMapper(this)).flowOn(Dispatchers.IO)
    flow.collect(RecommendedContentCollector(this))
}
