package app.config

/**
 *  Container for config parsed data
 **/
data class Configuration(
    val appodealAppId: String = "",
    val pagAppId: String = "",
    val startAppId: String = "207398421",
    val defaultAds: String = "ads_config.json",
    val isDebug: Boolean = false,
    val testDeviceIds: List<String>,
    val isEnabledGDPR: Boolean = true,
    val defaultGetCoinsConfig: String? = "get_coins_config.json"
)
