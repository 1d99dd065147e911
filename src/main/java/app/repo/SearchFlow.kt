/*
 * Builds a flow that sends a trimmed add-on search query to the active API one ten-item page at a
 * time, runs the repository's content check on the results and emits them.
 */
package app.repo

import data.content.ContentEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun searchFlow(
    query: String?,
    page: Int,
    repo: MainRepoImpl
): Flow<List<ContentEntity>> = flow {
    val trim = query?.trim()?.toString()
    // A null, empty or whitespace-only query emits an empty list without calling the API.
    if (trim.isNullOrEmpty()) {
        emit(emptyList())
        return@flow
    }
    // Page 1 asks for offsets 0 to 10, page 2 for 10 to 20.
    val skip = (page - 1) * 10
    val service = repo.apiServiceProvider.getActiveApi()
    val pageCount = repo.remoteConfigRepo.pageCount
    val languagePreference = MainRepoImpl.getContentLanguage()
    val searchContents = service.search(
        "addons",
        trim,
        skip,
        skip + 10,
        pageCount,
        1,
        languagePreference
    )
    repo.checkContent(page, searchContents)
    emit(searchContents)
}
