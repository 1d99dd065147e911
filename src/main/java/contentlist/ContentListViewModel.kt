/*
 * Loads a list of content items of one type into contentList, starting with ten colored
 * placeholder items that the first result replaces. fetchContentList picks a repository flow by
 * contentType, maps each result through the mapper on the IO dispatcher, and sends loading state
 * and results back on viewModelScope. The paged types grow through appendContent, which shares
 * page and hasMore with fetchContentList. A failure goes to reportListError, which reloads the
 * whole list locally or posts a network error, and tracks the error either way.
 */
package contentlist

import addons.minecraft.pe.free.R
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.content.Preferences
import app.core.Analytics
import app.flow.datastate.DataState
import app.flow.datastate.mapResultDataState
import app.flow.datastate.toDataStateFlow
import app.launch.NetworkViewModel
import app.repo.ContentRepo
import app.repo.RepoSettings
import app.store.AddonContentMapper
import util.MinecraftVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import java.util.UUID
import kotlin.random.Random
import ui.AnalyticsTracker2

class ContentListViewModel(
	private val contentType: String,
	private val query: String?,
	private val contentUiModelMapper: AddonContentMapper,
	private val mainRepo: ContentRepo,
	private val remoteConfigRepo: RepoSettings,
	private val mainSharedPreferences: Preferences
) : NetworkViewModel() {

	// Placeholder items with random colors, shown until the first page arrives
	val contentList = MutableLiveData<List<ContentUiModel>>(
		List(10) {
			// Masking with Long.MAX_VALUE clears the sign bit, so each placeholder id is a
			// non-negative random number.
			ContentUiModel(
				UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
				"", "", null, null, null, null, null, null, null, null, null, null, null,
				Color.argb(255, Random.nextInt(256), Random.nextInt(256), Random.nextInt(256)),
				null, null, false, false, true
			)
		}
	)
	/**
	 * The next page to request; it starts at 1 and only appendContent advances it.
	 */
	private var page = 1
	/**
	 * Acts as a stop flag: while it is true, fetchContentList returns at once without loading
	 * anything.
	 */
	private var hasMore = false

	init {
		// Loading starts as soon as the view model is built, so the placeholders are replaced
		// without any call from the screen.
		fetchContentList()
	}

	private fun reportListError(e: Throwable) {
		val connectivityManager =
			Analytics.instance!!.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
		// This is null when the service lookup fails or no network is active, which counts as
		// offline below.
		val activeNetworkInfo = connectivityManager?.activeNetworkInfo
		// When online, the list comes from the bundled assets instead, as home's trending list
		// does. Otherwise a network error is shown. The error is tracked in both cases.
		if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting)
			viewModelScope.launch {
				getContentListFromLocal()
			}
		else
			postError(Throwable(
				Analytics.instance!!.getString(R.string.network_error_message)
			))

		AnalyticsTracker2.trackError(
			Analytics.instance!!,
			"on_get_content_list_error",
			e,
			mapOf(
				"type" to contentType,
				"minecraft_version" to MinecraftVersion.getInstalledVersionName(Analytics.instance!!),
				"user_agent" to remoteConfigRepo.userAgent,
				"is_hide_unsupported_content" to mainSharedPreferences.isHideUnsupportedContent.toString()
			)
		)
	}

	/** The whole list from the assets (filtered by the query) replaces the pages, and paging stops. */
	private suspend fun getContentListFromLocal() {
		mainRepo.startDownload(contentType, query)
			.mapResultDataState { contentUiModelMapper.map(it) }
			.flowOn(Dispatchers.IO)
			.collect { result: DataState<List<ContentUiModel>> ->
				setLoading(result.isLoading)
				// Setting hasMore to true stops any later fetchContentList call, since this list
				// is the whole set.
				result.onResult { hasMore = true; contentList.value = it }
				result.onError(::postError)
			}
	}

	private fun appendContent(it: List<ContentUiModel>) {
		// A page shorter than ten items sets the stop flag. For example, 7 items ends fetching,
		// while exactly 10 leaves paging open.
		hasMore = it.size < 10
		// Page 1 replaces the placeholders, and later pages are added after the current items. For
		// example, after two pages of 10 items the list holds 20 and page is 3.
		val isAppend = page > 1
		page++
		contentList.value =
			if (isAppend)
				contentList.value.orEmpty()
					.toMutableList()
					.also { list -> list.addAll(it) }
			else
				it
	}

	fun fetchContentList() {
		// Returns early once paging has stopped or the local list has been loaded.
		if (hasMore) return
		when (contentType) {
			"Favorites", "Downloaded" -> {
				viewModelScope.launch {
					// These lists are observed, so each change emits again and replaces the whole
					// list; page and hasMore are never touched here.
					mainRepo.observeContents(contentType)
						.toDataStateFlow()
						.mapResultDataState { contentUiModelMapper.map(it) }
						.flowOn(Dispatchers.IO)
						.collect { result: DataState<List<ContentUiModel>> ->
							setLoading(result.isLoading)
							result.onResult { contentList.value = it }
							result.onError(::reportListError)
						}
				}
			}
			"Trending" -> {
				viewModelScope.launch {
					mainRepo.removeCompleted()
						.mapResultDataState { contentUiModelMapper.map(it) }
						.flowOn(Dispatchers.IO)
						.collect { result: DataState<List<ContentUiModel>> ->
							setLoading(result.isLoading)
							result.onResult(::appendContent)
							result.onError(::reportListError)
						}
				}
			}
			"Search" -> {
				viewModelScope.launch {
					// Search requests by the current page together with the query.
					mainRepo.updateStatus(page, query)
						.mapResultDataState { contentUiModelMapper.map(it) }
						.flowOn(Dispatchers.IO)
						.collect { result: DataState<List<ContentUiModel>> ->
							setLoading(result.isLoading)
							result.onResult(::appendContent)
							result.onError(::reportListError)
						}
				}
			}
			else -> {
				viewModelScope.launch {
					// Every other contentType is requested by its own value and the current page.
					mainRepo.getContents(contentType, page)
						.mapResultDataState { contentUiModelMapper.map(it) }
						.flowOn(Dispatchers.IO)
						.collect { result: DataState<List<ContentUiModel>> ->
							setLoading(result.isLoading)
							result.onResult(::appendContent)
							result.onError(::reportListError)
						}
				}
			}
		}
	}
}
