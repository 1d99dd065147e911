package app.repo

import app.flow.datastate.DataStateFlow
import data.content.ContentEntity
import kotlinx.coroutines.flow.Flow

interface ContentRepo {

    fun observeContents(name: String): Flow<List<ContentEntity>>

    /**
     * A null offset is allowed; callers pass limit and offset for paging.
     */
    fun findContents(limit: Int, offset: Int?, name: String?): DataStateFlow<List<ContentEntity>>

    fun deleteContent(entity: ContentEntity): DataStateFlow<Unit>

    fun clearContents(): DataStateFlow<Unit>

    fun insertContent(element: ContentEntity): DataStateFlow<Unit>

    /**
     * Suspends, unlike the other members that return a DataStateFlow.
     */
    suspend fun insertContents(contents: Array<ContentEntity>)

    fun startDownload(path: String, name: String?): DataStateFlow<List<ContentEntity>>

    fun getDownload(id: Long): DataStateFlow<ContentEntity?>

    fun updateStatus(id: Int, status: String?): DataStateFlow<List<ContentEntity>>

    fun removeCompleted(): DataStateFlow<List<ContentEntity>>

    fun removeContent(content: ContentEntity): DataStateFlow<Long>

    /**
     * One page (1-based, ten items) of a category, "New" or "Premium" from the API.
     */
    fun getContents(category: String, page: Int): DataStateFlow<List<ContentEntity>>
}
