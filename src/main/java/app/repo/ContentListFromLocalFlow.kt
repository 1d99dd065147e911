/*
 * Builds one category's content list and emits it once to the collector. The source depends on the
 * category: "Search" and "New" take every local item newest first, "Premium" keeps only priced
 * ones, "Trending" uses the repo's trending pick, and any other known label reads its own JSON
 * asset. The list is then filtered by version and query.
 */
package app.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import data.content.Category
import data.content.ContentEntity
import kotlinx.coroutines.flow.FlowCollector
import util.MinecraftVersion

/**
 * Loads the list of [ContentEntity] items for a category from the local JSON assets
 * and filters it by supported version and search query.
 *
 * @param category The name of the category.
 */
internal suspend fun FlowCollector<List<ContentEntity>>.getContentListFromLocal(
    category: String,
    repo: MainRepoImpl,
    query: String?,
) {
    // Unknown labels emit an empty list before any asset is opened.
    if (category != "New" && category != "Premium" && category != "Trending" && category != "Search" &&
        Category.fromLabel(category) == null
    ) {
        emit(emptyList())
        return
    }
    val list = when (category) {
        "Search", "New" -> repo.getAllLocalContentList(false)
        "Premium" -> repo.getAllLocalContentList(false).filter { it.hasPrice() }
        "Trending" -> repo.getTrendingContent()
        else -> Gson().fromJson<List<ContentEntity>>(
            /* json = */
            repo.readAsset(category),
            /* typeOfT = */
            object : TypeToken<List<ContentEntity>>() {}.type,
        )
    }

    val filters = repo.mainSharedPreferences
    val hideUnsupported = filters.isHideUnsupportedContent
    // A blank or whitespace-only query counts as no query.
    val searchQuery = query?.trim()?.takeIf { it.isNotEmpty() }

    // Items lacking supportVersion count as version 0 and always pass; an installed code of 0 lets
    // every item pass the version test.
    val filteredList = if (hideUnsupported || searchQuery != null) {
        val version = MinecraftVersion.getInstalledVersionCode(repo.applicationContext)
        list.filter {
            (!hideUnsupported ||
                    version == 0 ||
                    version >= (it.supportVersion?.let { v -> MinecraftVersion.toVersionCode(v) } ?: 0)) &&
                    (searchQuery == null ||
                            it.name?.contains(searchQuery, true) == true ||
                            (it.description ?: "").contains(searchQuery, true))
        }
    } else {
        list
    }

    val result = if (category == "New") {
        // The list is newest first, so this keeps the 100 newest matches.
        filteredList.take(100)
    } else {
        filteredList
    }
    emit(result)
}
