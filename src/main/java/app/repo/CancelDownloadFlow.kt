/*
 * Cancels a content item's download by stopping any recorded download and deleting its local file.
 * It then saves the item with downloadInfo cleared and emits Unit once done.
 */
package app.repo

import androidx.core.net.toFile
import data.content.ContentEntity
import kotlinx.coroutines.flow.FlowCollector

class CancelDownloadFlow(
    private val content: ContentEntity,
    private val repo: MainRepoImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        content.downloadInfo?.let {
            repo.contentDownloadService.cancelDownload(it.downloadId)
        }

        val uri = content.getLocalFileUri(repo.applicationContext)
        uri.toFile().takeIf { it.exists() }?.delete()

        val info = content.copy(
            downloadInfo = null
        )

        repo.insertContents(arrayOf(info))

        collector.emit(Unit)
    }
}
