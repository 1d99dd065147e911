package app.repo

import data.content.ContentEntity
import kotlinx.coroutines.flow.FlowCollector
import mini.tools.minecraftaddons.data.entity.DownloadInfo
import util.FileAgeComparator

class DownloadContentFlow(
    private val repo: MainRepoImpl,
    private val content: ContentEntity
) {
    suspend operator fun invoke(collector: FlowCollector<Long>) {
        val ctx = repo.context

        // Перед загрузкой очищаем хранилище в случае наличия большого числа файлов
        ctx.getExternalFilesDir("content")?.let { dir ->
            try {
                val files = dir.listFiles()
                // Oldest files come first after sorting; deletion stops once fewer than 100
                // remain. Example: 103 files leaves 99 files.
                if (files != null && files.size >= 100) {
                    val list = files.sortedWith(FileAgeComparator()).toMutableList()
                    while (list.size >= 100) {
                        list[0].delete()
                        list.removeAt(0)
                    }
                }
            } catch (ex: Exception) { /* ignore */ }
        }

        val uri = content.getLocalFileUri(ctx)
        // A stale file at the target is removed before enqueueing.
        kotlin.jvm.internal.h_2.S(uri).takeIf { it.exists() }?.delete()

        val remoteUrl = content.getDownloadUrl(repo.settings.getLanguage())
        val downloadId = repo.downloadManager.enqueue(uri, remoteUrl, content.name ?: "")

        val info = DownloadInfo(
            downloadId,
            1,
            0L,
            0L,
            content.downloadInfo?.createdAt ?: System.currentTimeMillis()
        )

        repo.contentRepo.insertContents(arrayOf(
            content.copy(
                downloadInfo = info
            )
        ))

        collector.emit(downloadId)
    }
}
