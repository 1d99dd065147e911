package app.repo

import data.content.ContentEntity
import kotlinx.coroutines.flow.FlowCollector

class CancelDownloadFlow(
    private val content: ContentEntity,
    private val repo: MainRepoImpl
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        content.downloadInfo?.let {
            repo.downloadManager.cancel(it.downloadId)
        }

        val uri = content.getLocalFileUri(repo.context)
        // The local file is deleted only when it exists, so cancelling with nothing downloaded is
        // harmless.
        kotlin.jvm.internal.h_2.S(uri).takeIf { it.exists() }?.delete()

        // Clearing downloadInfo and writing the copy back marks the content as not downloading.
        val info = content.copy(
            downloadInfo = null
        )

        repo.contentRepo.insertContents(arrayOf(info))

        collector.emit(Unit)
    }
}
