package app.repo

import data.content.ContentEntity
import fh.f_2
import fh.m_2

interface ContentRepo {

    fun observeContents(name: String): f_2<List<ContentEntity>>

    /**
     * A null offset is allowed; callers pass limit and offset for paging.
     */
    fun findContents(limit: Int, offset: Int?, name: String): m_2

    fun deleteContent(entity: ContentEntity): m_2

    fun clearContents(): m_2

    fun insertContent(element: ContentEntity): m_2

    /**
     * Suspends, unlike the other members that return m_2.
     */
    suspend fun insertContents(contents: Array<ContentEntity>)

    fun startDownload(path: String, name: String): m_2

    fun getDownload(id: Long): m_2

    fun updateStatus(id: Int, status: String): m_2

    fun removeCompleted(): m_2

    fun removeContent(content: ContentEntity): m_2
}
