/*
 * Wraps the Android DownloadManager. enqueueDownload and cancelDownload pass straight through to
 * the system service. observeDownload polls a download's row and emits its status and byte counts
 * until the download ends. activeDownloads holds the ids currently being observed, so only one
 * flow polls a given id at a time.
 */
package app.api

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.repo.RepoSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import mini.tools.minecraftaddons.data.entity.DownloadInfo
import java.util.Collections

class ContentDownloadServiceImpl(
    private val context: Context,
    private val remoteConfigRepo: RepoSettings,
) : ContentDownloadService {

    /**
     * Holds the ids polled by observeDownload, not every enqueued id. enqueueDownload adds nothing
     * here, so isDownloadQueued is false for a download that nobody observes.
     */
    private val activeDownloads = Collections.synchronizedList(mutableListOf<Long>())

    /**
     * Returns the id the system assigns. The request carries the User-Agent from settings and
     * shows a notification while it runs.
     */
    override fun enqueueDownload(targetFileUri: Uri?, url: String, title: String?): Long {
        return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            .run {
                enqueue(
                    DownloadManager.Request(Uri.parse(url))
                        .setTitle(title)
                        .setDestinationUri(targetFileUri)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        .addRequestHeader("User-Agent", remoteConfigRepo.userAgent)
                )
            }
    }

    override fun isDownloadQueued(downloadID: Long) = activeDownloads.contains(downloadID)

    /**
     * Removing the row makes a running observeDownload find no row on its next poll, so that flow
     * ends.
     */
    override fun cancelDownload(downloadID: Long) {
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            .run {
                remove(downloadID)
            }
    }

    override fun observeDownload(relativeItem: DownloadInfo) = flow {
        val downloadID = relativeItem.downloadId
        // A second collector for the same id gets an empty flow that completes at once.
        if (isDownloadQueued(downloadID)) return@flow
        activeDownloads.add(downloadID)
        try {
            val downloadManager =
                (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
            var isDownloading = true
            while (isDownloading) {
                val query = downloadManager.query(DownloadManager.Query().setFilterById(downloadID))
                try {
                    // No row means the download was removed or never existed, so the flow ends
                    // without a further snapshot.
                    if (query.moveToFirst().not()) {
                        break
                    }
                    val downloadStatus = query.getInt(query.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    val size = query.getLong(query.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val sizeDownloaded =
                        query.getLong(query.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    emit(
                        DownloadInfo(
                            downloadID,
                            downloadStatus,
                            size,
                            sizeDownloaded,
                            relativeItem.downloadedAt
                        )
                    )
                    // Paused, pending and running states keep polling. Only success or failure
                    // ends the loop, after its final snapshot is emitted.
                    isDownloading = when (downloadStatus) {
                        DownloadManager.STATUS_SUCCESSFUL,
                        DownloadManager.STATUS_FAILED -> false

                        else -> true
                    }
                } finally {
                    query.close()
                }
                // Polls twice a second rather than spinning on the cursor.
                if (isDownloading) delay(500)
            }
        } finally {
            // Also clears the id on cancellation or error. Only the flow that added the id
            // removes it.
            activeDownloads.remove(downloadID)
        }
    }
}
