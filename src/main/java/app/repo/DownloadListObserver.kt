/*
 * Watches each listed content's download that is not yet queued and writes every reported download
 * state back into the content table, so stored entities follow the download's progress.
 */
package app.repo

import data.content.ContentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flowOn

internal suspend fun observeDownloadContentList(
    values: List<ContentEntity>,
    repo: MainRepoImpl
) {
    // An empty list returns at once without asking the download service anything.
    if (values.isEmpty()) return

    // Only contents with a download that is not already queued
    val list = values.filter { entity: ContentEntity ->
        entity.downloadInfo?.let { info -> !repo.contentDownloadService.isDownloadQueued(info.downloadId) } ?: false
    }
    if (list.isEmpty()) return
    // The scope returns only when every collection is done; each collect suspends until its flow
    // completes, so contents are observed one after another, not in parallel.
    coroutineScope {
        for (content in list) {
            // The non-null assertion holds because the filter kept only entities with download
            // info.
            repo.contentDownloadService.observeDownload(content.downloadInfo!!)
                .flowOn(Dispatchers.IO)
                .collect { download ->
                    repo.contentDao.insertAll(
                        content.copy(
                            downloadInfo = download
                        )
                    )
                }
        }
    }
}
