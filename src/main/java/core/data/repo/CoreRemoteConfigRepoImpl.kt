/*
 * Serves app settings read from a ConfigSource by key, each with a local default when the key is
 * absent. Boolean flags treat a missing value as false, the developer id falls back to a string
 * resource, and numeric or JSON values fall back to fixed defaults or bundled data.
 * getCoinsConfigFlow builds the coin offer list from remote or bundled JSON. It filters each item
 * by ad settings or fills in a billing price, and emits a one-item ad list when no JSON is found
 * or any step fails.
 */
package core.data.repo

import android.content.Context
import app.config.AdConfigManager
import app.config2.ConfigSource
import app.flow.datastate.DataState
import app.flow.datastate.toDataStateFlow
import app.introduction.IntroductionSlides
import billing.StartupBillingRepo
import coins.model.GetCoinItem
import coins.model.GetCoinsConfig
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import mini.moon.ads.AdConfigHolder
import mini.moon.core.R
import mini.moon.core.data.entity.coin.CoinType
import com.google.gson.reflect.TypeToken
import ui.AnalyticsTracker2

/*
 * Implementation: CoreRemoteConfigRepoImpl.kt
 * Purpose: Reads app settings from remote config; the coins config falls back to a local asset,
 * and to a single ad coin item when it is missing or cannot be read.
 */
class CoreRemoteConfigRepoImpl(
    private val applicationContext: Context,
    private val remoteConfig: ConfigSource,
    private val billingRepository: StartupBillingRepo
) : AppConfig {
    /**
     * Comparing with true maps a missing (null) value to false; every flag getter below follows
     * the same rule.
     */
    override fun isCoinDailyRewardDisabled(): Boolean {
        return remoteConfig.getBoolean("is_disabled_coin_daily_reward") == true
    }

    override fun getDeveloperId(): String {
        // A null or blank remote value both fall through to the bundled developer_id string
        // resource.
        return remoteConfig.getString("developer_id")?.ifBlank { null }
            ?: applicationContext.getString(R.string.developer_id)
    }

    override fun isMoreAppsEnabled(): Boolean {
        return remoteConfig.getBoolean("is_enabled_more_apps") == true
    }

    override fun isLanguageAllTimeEnabled(): Boolean {
        return remoteConfig.getBoolean("is_enabled_language_all_time") == true
    }

    override fun isContentUnlocked(): Boolean {
        return remoteConfig.getBoolean("is_content_unlocked") == true
    }

    override fun isPremiumDisabled(): Boolean {
        return remoteConfig.getBoolean("is_disabled_premium") == true
    }

    override fun isRecommendationBottomSheetEnabled(): Boolean {
        return remoteConfig.getBoolean("is_enabled_recommendation_bottom_sheet") == true
    }

    override fun isIntroductionFirstOpenEnabled(): Boolean {
        return remoteConfig.getBoolean("is_enabled_introduction_first_open") == true
    }

    override fun isIntroductionExtraScreenEnabled(): Boolean {
        return remoteConfig.getBoolean("is_enabled_introduction_extra_screen") == true
    }

    override fun isIntroductionAllTimeEnabled(): Boolean {
        return remoteConfig.getBoolean("is_enabled_introduction_all_time") == true
    }

    override fun getCoinsConfigFlow(): Flow<DataState<GetCoinsConfig>> = flow {
        try {
            // Remote JSON takes priority; a blank value counts as absent, so the bundled asset is
            // read instead.
            val json = remoteConfig.getString("get_coins_config")?.ifBlank { null }
            val effective = json ?: readCoinsConfigAsset()
            // Neither source gave usable JSON, so a single ad coin item is emitted as the only
            // offer.
            if (effective.isNullOrBlank()) {
                emit(
                    GetCoinsConfig(
                        items = listOf(
                            GetCoinItem(
                                id = "coin_0",
                                iconUrl = "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID",
                                amount = 1,
                                bonus = 0,
                                price = "",
                                type = CoinType.AD
                            )
                        )
                    )
                )
                return@flow
            }

            // Malformed JSON throws here and lands in the outer catch, which emits the same
            // one-item ad list.
            val cfg = Gson().fromJson(effective, GetCoinsConfig::class.java)
            val listFiltered = ArrayList<GetCoinItem>(cfg.items.size)
            for (item in cfg.items) {
                // Ad items stay only while the reward_coin ad is enabled, unsupported items are
                // dropped, and every other type is kept, possibly with a billing price.
                when (item.type) {
                    CoinType.AD -> {
                        val manager = AdConfigManager.getInstance(applicationContext)
                        if (manager.isAdEnabled("reward_coin")) listFiltered.add(item)
                    }

                    CoinType.UNSUPPORTED -> Unit
                    else -> {
                        // A failed billing lookup keeps the item as configured
                        val mapped = try {
                            // Only the first value of each billing flow is taken; when isPurchased
                            // gives true and the price flow yields a non-blank string, that string
                            // replaces the configured price.
                            val purchased = billingRepository.isPurchased(item.itemId).first()
                            if (purchased == true) {
                                val price = billingRepository.getPriceFlow(item.itemId).first()
                                if (!price.isNullOrBlank()) item.copy(price = price) else item
                            } else {
                                item
                            }
                        } catch (t: Throwable) {
                            item
                        }
                        listFiltered.add(mapped)
                    }
                }
            }
            emit(GetCoinsConfig(items = listFiltered))
        } catch (t: Throwable) {
            // A failure in reading, parsing or filtering is logged and replaced by the one-item ad
            // list, so collectors still receive an offer list instead of an exception from this
            // block.
            AnalyticsTracker2.logError(applicationContext, "on_get_coins_config_error", t, null)
            emit(
                GetCoinsConfig(
                    items = listOf(
                        GetCoinItem(
                            id = "coin_0",
                            iconUrl = "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID",
                            amount = 1,
                            bonus = 0,
                            price = "",
                            type = CoinType.AD
                        )
                    )
                )
            )
        }
    }.toDataStateFlow()

    override fun getCoinDailyRewardAmount(): Int {
        val value = remoteConfig.getLong("coin_daily_reward_amount") ?: 0L
        // Missing, zero or negative values give 1, so the reward stays positive: 0 yields 1 and 5
        // yields 5.
        return if (value > 0L) value.toInt() else 1
    }

    override fun getIntroductionSlideIds(): List<Int> {
        return try {
            val json = remoteConfig.getString("introduction_slide_ids")?.ifBlank { null }
            // Missing or blank JSON uses the built-in slide order.
            if (json.isNullOrBlank()) {
                IntroductionSlides.pageNumbers
            } else {
                // The token keeps List<Int> available at runtime, so Gson parses a JSON array such
                // as [1,3,2] into integers in that order.
                val parsed: List<Int>? = Gson().fromJson<List<Int>>(
                    json,
                    IntegerListTypeToken().type
                )
                // A JSON null or an empty array also falls back, so this branch never returns an
                // empty slide list.
                if (parsed.isNullOrEmpty()) {
                    IntroductionSlides.pageNumbers
                } else {
                    parsed
                }
            }
        } catch (t: Throwable) {
            // Malformed JSON is logged and the built-in slide order is used.
            AnalyticsTracker2.logError(
                applicationContext,
                "error_get_introduction_slide_ids",
                t,
                null
            )
            IntroductionSlides.pageNumbers
        }
    }

    override fun isInternalMoreAppsEnabled(): Boolean {
        return remoteConfig.getBoolean("is_enabled_internal_more_apps") == true
    }

    override fun isLanguageFirstOpenEnabled(): Boolean {
        return remoteConfig.getBoolean("is_enabled_language_first_open") == true
    }

    /**
     * Subclassing TypeToken captures List<Int> despite type erasure, which Gson needs to know the
     * element type.
     */
    private class IntegerListTypeToken : TypeToken<List<Int>>()

    private fun readCoinsConfigAsset(): String? {
        /**
         * The asset path comes from the ad config holder; a null holder config or a failed asset
         * open throws here, and getCoinsConfigFlow's catch turns that into the one-item list. A
         * blank path returns null.
         */
        val assetPath = AdConfigHolder.config!!.defaultGetCoinsConfig.orEmpty()
        return if (assetPath.isBlank()) null else applicationContext.assets.open(assetPath).bufferedReader()
            .use { it.readText() }
    }
}
