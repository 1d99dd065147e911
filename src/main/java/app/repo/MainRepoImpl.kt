package app.repo

import android.content.Context
import app.api.ApiServiceProvider
import app.api.ContentDownloadService
import app.content.ContentDao
import app.content.Preferences
import app.flow.datastate.DataStateFlow
import app.flow.datastate.toDataStateFlow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import data.content.Category
import data.content.ContentEntity
import exception.RestrictedContentException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import util.MinecraftVersion
import util.NoContentException
import java.util.Locale
import java.util.TreeMap

class MainRepoImpl(
    internal val applicationContext: Context,
    internal val apiServiceProvider: ApiServiceProvider,
    internal val contentDao: ContentDao,
    internal val contentDownloadService: ContentDownloadService,
    internal val mainSharedPreferences: Preferences,
    internal val remoteConfigRepo: RepoSettings,
) : ContentRepo {

    override fun startDownload(category: String, query: String?): DataStateFlow<List<ContentEntity>> = flow {
        getContentListFromLocal(category, this@MainRepoImpl, query)
    }.toDataStateFlow()


    override fun findContents(page: Int, limit: Int?, query: String?): DataStateFlow<List<ContentEntity>> = flow {
        // If the latest request fails for any reason, the top page is used instead, keeping only
        // items without a price. That path runs checkContent, so its RestrictedContentException or
        // NoContentException propagates to the caller.
        val addons = try {
            getDataFlow("New", page, this@MainRepoImpl, null, "").first().take(limit ?: 10)
        } catch (e: Exception) {
            loadRemoteContent().filter { !it.hasPrice() }
        }
        if (!addons.isNullOrEmpty()) {
            contentDao.insertAll(*addons.toTypedArray())
        }
        // Emits whatever the database holds, not the fetched list, so cached rows are still shown
        // when nothing was inserted.
        emitAll(contentDao.observeLatest())
    }.toDataStateFlow()

    /**
     * Fetches a page of top [ContentEntity] items from the remote API
     * and checks them for restricted content.
     *
     * @return A list of [ContentEntity] objects.
     */
    internal suspend fun loadRemoteContent(): List<ContentEntity> {
        val api = apiServiceProvider.getActiveApi()
        val nextPage = remoteConfigRepo.pageCount
        // The installed version name is sent only when unsupported content is hidden; otherwise
        // the fixed "0.0" is sent.
        val version = if (mainSharedPreferences.isHideUnsupportedContent) {
            MinecraftVersion.getInstalledVersionName(applicationContext)
        } else {
            "0.0"
        }
        val lang = getContentLanguage()
        val contents = api.getTop(nextPage, version, 1, lang)?.addons ?: emptyList()
        // Checked as page 1, so an empty response throws NoContentException.
        checkContent(1, contents)
        return contents
    }

    override fun getDownload(contentId: Long): DataStateFlow<ContentEntity?> {
        return contentDao.observeById(contentId).distinctUntilChanged().toDataStateFlow()
    }

    override suspend fun insertContents(contents: Array<ContentEntity>) {
        contentDao.insertAll(*contents)
    }

    /**
     * Deletes the downloaded file of [content] and keeps its row without download info.
     */
    override fun insertContent(content: ContentEntity): DataStateFlow<Unit> {
        return uninstallFlow(content, this).toDataStateFlow()
    }

    /**
     * Cancels the download of [content] and deletes its partial file.
     */
    override fun deleteContent(content: ContentEntity): DataStateFlow<Unit> {
        return flow {
            CancelDownloadFlow(content, this@MainRepoImpl)(this)
        }.toDataStateFlow()
    }

    /**
     * Starts the download of the file for a given [content] item.
     *
     * @param content The [ContentEntity] item whose file is to be downloaded.
     * @return A [DataStateFlow] of the DownloadManager id.
     */
    override fun removeContent(content: ContentEntity): DataStateFlow<Long> {
        return flow {
            DownloadContentFlow(this@MainRepoImpl, content)(this)
        }.toDataStateFlow()
    }

    /**
     * The trending list: from the API or from the bundled lists, as the remote config says.
     */
    override fun removeCompleted(): DataStateFlow<List<ContentEntity>> {
        return getTopFlow(this).toDataStateFlow()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun clearContents(): DataStateFlow<Unit> {
        // Follows the progress of every unfinished download; transformLatest cancels the running
        // observation whenever a newer downloading list arrives.
        return contentDao.observeDownloading().distinctUntilChanged()
            .transformLatest { contents ->
                emit(observeDownloadContentList(contents, this@MainRepoImpl))
            }.toDataStateFlow()
    }

    override fun observeContents(type: String): Flow<List<ContentEntity>> {
        return when (type) {
            "Favorites" -> contentDao.observeFavorites()
            "Downloaded" -> contentDao.observeDownloaded()
            else -> flowOf(emptyList<ContentEntity>())
        }.distinctUntilChanged()
    }

    /**
     * One page (1-based) of the search results for [query].
     */
    override fun updateStatus(page: Int, query: String?): DataStateFlow<List<ContentEntity>> {
        return searchFlow(query, page, this).toDataStateFlow()
    }

    /**
     * "Premium" (priced content) comes whole from the assets on page 1, as the API has no way to
     * ask for priced items; the other lists come from the API page by page.
     */
    override fun getContents(category: String, page: Int): DataStateFlow<List<ContentEntity>> {
        if (category == "Premium")
            return if (page == 1) startDownload(category, null) else flowOf(emptyList<ContentEntity>()).toDataStateFlow()
        return getDataFlow(category, page, this, null, "").toDataStateFlow()
    }

    /**
     * Throws if any item matches the restricted keywords from the remote config,
     * or if the first page came back empty.
     */
    @Throws(RestrictedContentException::class, NoContentException::class)
    fun checkContent(page: Int, contents: List<ContentEntity>) {
        for (content in contents) {
            val name = content.name
            // Keywords match case-insensitively, and a null name or description never matches. One
            // matching item rejects the whole list.
            if ((name != null && name.contains(remoteConfigRepo.restrictedNameKeyword, true)) ||
                content.description?.contains(remoteConfigRepo.restrictedDescriptionKeyword, true) == true
            ) {
                throw RestrictedContentException("Restricted content")
            }
        }
        // An empty list is an error only for the first page.
        if (page == 1 && contents.isEmpty()) {
            throw NoContentException("No content")
        }
    }

    /**
     * Gets a list of all local content items from every category asset.
     *
     * @param sort When true, the items keep their asset order; otherwise
     * they are sorted by date, newest first.
     * @return A list of [ContentEntity] objects.
     */
    internal suspend fun getAllLocalContentList(sort: Boolean): List<ContentEntity> {
        return coroutineScope {
            val list = Category.entries.toTypedArray()
                .map {
                    // Assets are parsed concurrently, but awaitAll keeps Category.entries order,
                    // so the flattened list follows asset order. One failing read or parse fails
                    // the whole call.
                    async {
                        Gson().fromJson<List<ContentEntity>>(
                            readAsset(it.label),
                            object : TypeToken<List<ContentEntity>>() {}.type,
                        )
                    }
                }
                .awaitAll().flatten()
            if (sort) {
                list
            } else {
                // Missing timestamps count as 0, so those items go last.
                list.sortedWith { a, b -> (b.timestamp ?: 0L).compareTo((a.timestamp ?: 0L)) }
            }
        }
    }

    /**
     * Gets the trending content from the local category JSON files.
     *
     * @return The list of trending [ContentEntity] objects.
     */
    internal suspend fun getTrendingContent(): List<ContentEntity> {
        // Items are sorted newest first before grouping, and groupBy keeps that order inside each
        // version group.
        val items = getAllLocalContentList(true)
            .sortedByDescending { it.timestamp ?: 0L }
            .groupBy { it.supportVersion }
        // Groups are ordered by highest version code first, with null counting as 0. The TreeMap
        // treats comparator-equal keys as one key, so thenBy keeps distinct strings with equal
        // codes from overwriting each other in putAll.
        val sortedItems = TreeMap<String?, List<ContentEntity>>(
            compareByDescending<String?> { version ->
                version?.let { MinecraftVersion.toVersionCode(it) } ?: 0
            }.thenBy { it },
        )
        sortedItems.putAll(items)
        val trending = mutableListOf<ContentEntity>()
        // Lazy, and reached only after the hide check passes, so the installed version is read
        // only when unsupported content is hidden.
        val maxVersionInt by lazy { MinecraftVersion.getInstalledVersionCode(applicationContext) }
        for (entry in sortedItems) {
            // Skips groups newer than the installed version. An installed code of 0 disables the
            // check.
            if (mainSharedPreferences.isHideUnsupportedContent &&
                maxVersionInt != 0 &&
                maxVersionInt < (entry.key?.let { MinecraftVersion.toVersionCode(it) } ?: 0)
            ) {
                continue
            }
            // Keeps only free items, skips ids already taken from an earlier group, and stops at
            // six.
            entry.value.forEach { item ->
                if (!item.hasPrice() && trending.none { it.id == item.id }) {
                    trending.add(item)
                    if (trending.size == 6) {
                        return@getTrendingContent trending
                    }
                }
            }
        }
        return trending
    }

    /**
     * Reads the text of the JSON asset file with the given name.
     */
    internal fun readAsset(name: String): String = applicationContext.assets.open("$name.json")
        .bufferedReader().use { it.readText() }

    companion object {
        /**
         * Returns "ru" for a Russian default locale, "en" otherwise.
         */
        fun getContentLanguage(): String =
            if (Locale.getDefault().language == "ru") Locale.getDefault().language else "en"
    }
}
