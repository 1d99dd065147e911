package core.data.repo

import app.flow.datastate.DataState
import coins.model.GetCoinsConfig
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings from remote config: onboarding screens, more apps, recommendations, premium
 * and the coins config.
 */
interface AppConfig {
    fun isCoinDailyRewardDisabled(): Boolean
    fun getDeveloperId(): String
    fun isMoreAppsEnabled(): Boolean

    /** The language screen opens at every start. */
    fun isLanguageAllTimeEnabled(): Boolean

    /** The language screen opens once, at the first start. */
    fun isLanguageFirstOpenEnabled(): Boolean
    fun isPremiumDisabled(): Boolean
    fun isRecommendationBottomSheetEnabled(): Boolean

    /** The introduction opens once, at the first start. */
    fun isIntroductionFirstOpenEnabled(): Boolean
    fun isIntroductionExtraScreenEnabled(): Boolean

    /** The introduction opens at every start. */
    fun isIntroductionAllTimeEnabled(): Boolean
    /**
     * A stream of DataState values, so callers see loading and failures as well as the config.
     */
    fun getCoinsConfigFlow(): Flow<DataState<GetCoinsConfig>>
    /**
     * How many coins one daily reward adds through CoinBalanceRepository.addDailyReward.
     */
    fun getCoinDailyRewardAmount(): Int
    fun getIntroductionSlideIds(): List<Int>
    /**
     * Read apart from isMoreAppsEnabled; the two flags are separate remote values.
     */
    fun isInternalMoreAppsEnabled(): Boolean

    /** Paid content is unlocked for everyone by the remote config. */
    fun isContentUnlocked(): Boolean
}
