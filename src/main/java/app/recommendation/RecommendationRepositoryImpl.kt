/*
 * Parses the "recommendations" config string as a JSON array of ItemRecommendedApp and drops apps
 * already on the device. getAll returns an empty list for a null, empty or unparsable string.
 */
package app.recommendation

import android.app.Application
import com.google.gson.Gson
import app.config2.ConfigSource
import mini.moon.recommendation.ItemRecommendedApp

class RecommendationRepositoryImpl(
    private val context: Application,
    private val config: ConfigSource
) : RecommendationRepository {

    override fun getRecommended(): List<ItemRecommendedApp> {
        // Example: three configured apps, one installed, returns the other two.
        return getAll().filter { !isAppInstalled(it.packageName) }
    }

    override fun getAll(): List<ItemRecommendedApp> {
        val json = config.getString("recommendations")
        if (json.isNullOrEmpty()) return emptyList()
        return try {
            Gson().fromJson(json, Array<ItemRecommendedApp>::class.java).toList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun isAppInstalled(packageName: String): Boolean {
        return try {
            // An installed app with no launch intent counts as not installed and stays
            // recommended.
            context.packageManager.getLaunchIntentForPackage(packageName) != null
        } catch (e: Exception) {
            false
        }
    }
}
