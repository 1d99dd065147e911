package app.launch

import core.data.repo.AppConfig
import core.data.repo.MarketingRepo
import livedata.StartupLiveData

class MainViewModel(
    private val coreRemoteConfigRepo: AppConfig,
    private val marketingRepo: MarketingRepo,
) : NetworkViewModel() {

    val startupEvents = StartupLiveData<Unit>()

    init {
        // Read at most once and shared by both checks. trackFirstLaunch runs after the check, so
        // the first launch never emits a startup event.
        val isFirstLaunch by lazy { marketingRepo.isFirstLaunch() }
        if (coreRemoteConfigRepo.isRecommendationEnabled() && !isFirstLaunch) {
            startupEvents.k(Unit)
        }

        if (isFirstLaunch) {
            marketingRepo.trackFirstLaunch()
        }
    }

}
