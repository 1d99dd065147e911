/*
 * Hands files to the system download queue, cancels them and reports their progress as a stream of
 * DownloadInfo snapshots.
 */
package app.api

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import mini.tools.minecraftaddons.data.entity.DownloadInfo

interface ContentDownloadService {
    fun enqueueDownload(targetFileUri: Uri?, url: String, title: String?): Long
    fun isDownloadQueued(downloadID: Long): Boolean
    fun cancelDownload(downloadID: Long)
    fun observeDownload(relativeItem: DownloadInfo): Flow<DownloadInfo>
}
