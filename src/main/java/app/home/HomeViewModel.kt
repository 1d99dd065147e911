/*
 * Exposes home screen state as LiveData: placeholder content cards, the coin balance, menu
 * entries, a preference-backed flag and a flag derived from the cards. Menu entries are built once
 * from the remote config content list through the item mapper, and any of the four built-in
 * entries without a match are merged in front. If that mapping fails, the error is tracked and
 * only the built-in entries are shown. Field initializers run before init, so contentModels
 * already exists when hasDownloadableContent maps it. The init block then clears stored contents
 * and, in debug mode, loads recommended content.
 */
package app.home

import addons.minecraft.pe.free.R
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.content.Preferences
import app.core.Analytics
import app.launch.NetworkViewModel
import app.repo.ContentRepo
import app.repo.RepoSettings
import app.store.AddonContentMapper
import app.store.AppItemMapper
import core.data.repo.CoinBalanceRepository
import data.content.MenuItemType
import homeui.HomeUiModel
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mini.tools.minecraftaddons.presentation.model.ContentUiModel
import ui.trackError

class HomeViewModel(
    internal val mainRepo: ContentRepo,
    internal val remoteConfigRepo: RepoSettings,
    internal val contentUiModelMapper: AddonContentMapper,
    internal val mainSharedPreferences: Preferences,
    homeUiModelMapper: AppItemMapper,
    coinRepo: CoinBalanceRepository
) : NetworkViewModel() {
    // Five placeholder items, each with a random id and colour.
    val contentModels = MutableLiveData<List<ContentUiModel>>(
        Array(5) {
            // Masking with Long.MAX_VALUE clears the sign bit so ids are never negative, e.g.
            // 0x8000000000000001 becomes 1.
            ContentUiModel(
                UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
                "", "",
                null, null, null, null, null, null, null, null, null, null, null,
                Color.argb(255, Random.nextInt(256), Random.nextInt(256), Random.nextInt(256)),
                null, null,
                false, false, true
            )
        }.toList()
    )

    /**
     * The balance flow is collected only while this LiveData has active observers.
     */
    val coinCount = coinRepo.balance.asLiveData()

    /**
     * Built once at construction; the remote list replaces the defaults only when it maps to a
     * non-empty list.
     */
    val menuItems = MutableLiveData(
        listOf(
            HomeUiModel(
                id = UUID.randomUUID().toString(),
                type = MenuItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.home_all_content),
                thumbnailUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_1",
                data = "content_pack",
                false
            ),
            HomeUiModel(
                id = UUID.randomUUID().toString(),
                type = MenuItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.home_premium_content),
                thumbnailUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_2",
                data = "Premium",
                false
            ),
            HomeUiModel(
                id = UUID.randomUUID().toString(),
                type = MenuItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.home_latest_content),
                thumbnailUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_3",
                data = "New",
                false
            ),
            HomeUiModel(
                id = UUID.randomUUID().toString(),
                type = MenuItemType.FUNCTION,
                name = homeUiModelMapper.context.getString(R.string.home_trending),
                thumbnailUrl = "https://drive.google.com/uc?export=download&id=FILE_ID_4",
                data = "Trending",
                false
            )
        ).let { defaultItems ->
            defaultItems.runCatching {
                // A null or empty result makes the chain below yield null, so the elvis falls back
                // to defaultItems.
                val items = homeUiModelMapper.mapToHomeItems(
                    homeUiModelMapper.remoteConfig.contentList
                )

                // Missing default items are put in front, keeping their order.
                (items?.ifEmpty { null })?.toMutableList()?.apply {
                    // Inserting at index 0 in reverse order keeps the defaults in order: with
                    // defaults A,B,C,D and remote [B], D, C and A are inserted to give [A,C,D,B].
                    this@runCatching.reversed().forEach { localItem ->
                        if (none { it.type == localItem.type && it.data == localItem.data }) {
                            add(0, localItem)
                        }
                    }
                }
            }.onFailure { Analytics.instance!!.trackError("on_get_home_menu_items_error", it, null) }
                .getOrNull() ?: defaultItems
        }
    )

    /**
     * Read once from preferences when the view model is created.
     */
    val premiumEnabled =
        MutableLiveData<Boolean>(
            mainSharedPreferences.isHideUnsupportedContent
        )

    /**
     * Because contentModels starts with five placeholders, this is true from the start when
     * isDebug is set and false otherwise.
     */
    val hasDownloadableContent: LiveData<Boolean> =
        contentModels.map {
            remoteConfigRepo.isDebug && it.isNotEmpty()
        }

    init {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        if (remoteConfigRepo.isDebug) viewModelScope.launch { getRecommendedContentList() }

        viewModelScope.launch {
            // The returned flow does nothing until collected; the empty collect drives it, and
            // flowOn moves the upstream work to the IO dispatcher.
            val deleteFlow = mainRepo.clearContents()

            deleteFlow
                .flowOn(Dispatchers.IO)
                .collect {}
        }
    }
}
