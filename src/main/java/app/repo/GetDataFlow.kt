/*
 * Builds a flow that fetches one page of add-on content for a category from the active API, runs
 * the repository's content check on it and emits it. Categories other than null, "New", "Premium"
 * or a label Category knows are rejected before any request.
 */
package app.repo

import data.content.Category
import data.content.ContentEntity
import util.MinecraftVersion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getDataFlow(
    category: String?,
    page: Int,
    repo: MainRepoImpl,
    minVersion: Int?,
    locale: String
): Flow<List<ContentEntity>> = flow {
    // Unknown categories yield no content
    if (category != null && category != "New" && category != "Premium" && Category.fromLabel(category) == null) {
        emit(emptyList())
        return@flow
    }
    // Pages start at 1 with ten items each: page 3 gives skip 20 and limit 30, so the limit sent
    // is an end offset, not a count.
    val skip = (page - 1) * 10
    val limit = skip + 10
    val service = repo.apiServiceProvider.getActiveApi()
    // Only "New" sorts by "t"; every other category, null included, sorts by "d".
    val sort = if (category == "New") "t" else "d"
    val pageCount = repo.remoteConfigRepo.pageCount
    // Unless unsupported content is hidden, "0.0" is sent as the version.
    val current = if (repo.mainSharedPreferences.isHideUnsupportedContent) MinecraftVersion.getInstalledVersionName(repo.applicationContext) else "0.0"
    val currentLanguage = MainRepoImpl.getContentLanguage()
    // The category argument is the matched Category's label, or null when fromLabel finds none.
    val fetchContents = service.getContent(
        "addons",
        skip,
        limit,
        0,
        sort,
        minVersion,
        pageCount,
        current,
        1,
        currentLanguage,
        Category.fromLabel(category)?.label,
        locale
    )
    // A null response counts as an empty list both for the check and for what is emitted.
    repo.checkContent(page, fetchContents.orEmpty())
    emit(fetchContents.orEmpty())
}
