package appopen

import android.app.Application
import mini.moon.ads.AdmobOpenAppManager
import mini.moon.ads.AdxOpenAppManager
import app.config.AdConfigManager

/**
 * Giữ các manager dùng cho app open ad; mỗi manager được lấy lười ở lần dùng đầu tiên.
 */
class AppOpenManagers(application: Application) {

    /**
     * Throws on first access if the instance is still null; lazy then runs this once,
     * synchronized.
     */
    val admobManager: Lazy<AdmobOpenAppManager> = lazy { AdmobOpenAppManager.instance!! }
    val adxManager: Lazy<AdxOpenAppManager> = lazy { AdxOpenAppManager.instance!! }
    /**
     * Unlike the ad managers, the config manager is created here when missing and kept as the
     * shared instance.
     */
    val contextManager: Lazy<AdConfigManager> = lazy {
        if (AdConfigManager.instance == null) {
            AdConfigManager.instance = AdConfigManager(application)
        }
        AdConfigManager.instance!!
    }

    companion object {
        var instance: AppOpenManagers? = null
    }
}
