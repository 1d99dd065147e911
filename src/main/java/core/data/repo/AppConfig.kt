package core.data.repo

import app.flow.datastate.DataState
import coins.model.GetCoinsConfig
import kotlinx.coroutines.flow.Flow

/**
 * The app's settings from remote config; implemented by [CoreRemoteConfigRepoImpl].
 */
interface AppConfig {
    fun isCoinDailyRewardDisabled(): Boolean
    fun getDeveloperId(): String
    fun isMoreAppsEnabled(): Boolean
    fun isLanguageAllTimeEnabled(): Boolean
    fun isPremiumDisabled(): Boolean
    fun isRecommendationBottomSheetEnabled(): Boolean
    fun isIntroductionFirstOpenEnabled(): Boolean
    fun isIntroductionExtraScreenEnabled(): Boolean
    fun isIntroductionAllTimeEnabled(): Boolean
    fun getCoinsConfigFlow(): Flow<DataState<GetCoinsConfig>>
    fun getCoinDailyRewardAmount(): Int
    fun getIntroductionSlideIds(): List<Int>
    fun isInternalMoreAppsEnabled(): Boolean
    fun isLanguageFirstOpenEnabled(): Boolean
}
