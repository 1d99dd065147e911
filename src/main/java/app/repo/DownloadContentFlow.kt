/*
 * Starts a download for one content item and emits the new download id. It first trims the
 * external content folder and removes any stale local file. It then enqueues the download to the
 * item's local URI and saves the item with new DownloadInfo.
 */
package app.repo

import androidx.core.net.toFile
import app.files.FileAgeComparator
import data.content.ContentEntity
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import mini.tools.minecraftaddons.data.entity.DownloadInfo

class DownloadContentFlow(
    private val repo: MainRepoImpl,
    private val content: ContentEntity
) {
    suspend operator fun invoke(collector: FlowCollector<Long>) {
        val ctx = repo.applicationContext

        // Перед загрузкой очищаем хранилище в случае наличия большого числа файлов
        ctx.getExternalFilesDir("content")?.let { dir ->
            try {
                val files = dir.listFiles()
                if (files != null && files.size >= 100) {
                    val list = files.sortedWith(FileAgeComparator<File>()).toMutableList()
                    // Deletes files from the front of the comparator-sorted list until 99 remain,
                    // so 103 files drop to 99.
                    while (list.size >= 100) {
                        list[0].delete()
                        list.removeAt(0)
                    }
                }
            } catch (ex: Exception) { /* ignore */ }
        }

        val uri = content.getLocalFileUri(ctx)
        uri.toFile().takeIf { it.exists() }?.delete()

        val remoteUrl = content.getDownloadUrl(repo.apiServiceProvider.getBaseUrl())
        val downloadId = repo.contentDownloadService.enqueueDownload(uri, remoteUrl, content.name ?: "")

        // An earlier downloadedAt survives a re-download, and only items without one get the
        // current time.
        val info = DownloadInfo(
            downloadId,
            1,
            0L,
            0L,
            content.downloadInfo?.downloadedAt ?: System.currentTimeMillis()
        )

        repo.insertContents(arrayOf(
            content.copy(
                downloadInfo = info
            )
        ))

        collector.emit(downloadId)
    }
}
