/*
 * Emits one list of top content, loaded through loadRemoteContent when remote config enables the
 * cache and through getTrendingContent otherwise.
 */
package app.repo

import data.content.ContentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getTopFlow(
    repo: MainRepoImpl
): Flow<List<ContentEntity>> = flow {
    val list = if (repo.remoteConfigRepo.isCacheEnabled) {
        repo.loadRemoteContent()
    } else {
        repo.getTrendingContent()
    }
    emit(list)
}
