/*
 * Deletes the content's local file if present, then stores the entity again with its download info
 * cleared and emits once when done.
 */
package app.repo

import androidx.core.net.toFile
import data.content.ContentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun uninstallFlow(item: ContentEntity, repo: MainRepoImpl): Flow<Unit> = flow {
    val localFileUri = item.getLocalFileUri(repo.applicationContext)
    // toFile accepts only file-scheme URIs and throws otherwise.
    val localFile = localFileUri.toFile()
    if (localFile.exists()) localFile.delete()
    repo.contentDao.insertAll(item.copy(downloadInfo = null))
    emit(Unit)
}
