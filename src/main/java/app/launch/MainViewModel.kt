package app.launch

import core.data.repo.AppConfig
import core.data.repo.MarketingRepo
import app.livedata.StartupLiveData

class MainViewModel(
    private val coreRemoteConfigRepo: AppConfig,
    private val marketingRepo: MarketingRepo,
) : NetworkViewModel() {

    val startupEvents = StartupLiveData<Unit>()

    init {
        // Read at most once and shared by both checks. clearFirstOpen runs after the check, so
        // the first launch never emits a startup event.
        val isFirstLaunch by lazy { marketingRepo.isFirstOpen() }
        if (coreRemoteConfigRepo.isRecommendationBottomSheetEnabled() && !isFirstLaunch) {
            startupEvents.value = Unit
        }

        if (isFirstLaunch) {
            marketingRepo.clearFirstOpen()
        }
    }

}
