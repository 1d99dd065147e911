package app.repo

import android.content.Context
import android.os.Build
import app.config2.ConfigSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import data.content.HomeMenuItem
import data.content.RestrictedContent
import ui.AnalyticsTracker

/**
 * Every property reads remoteConfig on each access, so callers always see the latest values and
 * nothing is cached here.
 */
class RemoteAppConfig(
    val context: Context,
    val remoteConfig: ConfigSource,
) : RepoSettings {

    override val restrictedDescriptionKeyword: String
        get() = remoteConfig.getString("restricted_description")
            ?.takeUnless { it.isBlank() } ?: "This fake app illegally uses data servers of original app"

    override val restrictedNameKeyword: String
        get() = remoteConfig.getString("restricted_name")
            ?.takeUnless { it.isBlank() } ?: "Get update at www.addonhub.example"

    /**
     * A zero or negative remote value falls back to the default. The Long is narrowed with toInt,
     * so values above Int.MAX_VALUE wrap instead of being clamped.
     */
    override val pageCount: Int
        get() = remoteConfig.getLong("api_version")?.takeIf { it > 0 }?.toInt() ?: 6

    override val maxRetries: Int
        get() = remoteConfig.getLong("required_item_number_for_native_ads")
            ?.takeIf { it > 0 }?.toInt() ?: 2

    override val pageSize: Int
        get() = remoteConfig.getLong("start_ad_position")
            ?.takeIf { it > 0 }?.toInt() ?: 2

    override val versionCode: Int
        get() = remoteConfig.getLong("home_ad_item_interval")
            ?.takeIf { it > 0 }?.toInt() ?: 9

    /**
     * A blank remote version uses the bundled one, for example "AddonHub/3.06.13 (Android 14; API
     * 34)".
     */
    override val userAgent: String
        get() = String.format(
            "AddonHub/%s (Android %s; API %s)",
            remoteConfig.getString("mod_version")?.takeUnless { it.isBlank() } ?: "3.06.13",
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT.toString(),
        )

    override val isDebug: Boolean
        get() = remoteConfig.getBoolean("is_enabled_home_trending") == true

    override val isCacheEnabled: Boolean
        get() = remoteConfig.getBoolean("is_enabled_api_get_top") == true

    override val timeoutMillis: Int
        get() = remoteConfig.getLong("coins_for_premium_content")
            ?.takeIf { it > 0 }?.toInt() ?: 10

    override val connectTimeout: Int
        get() = remoteConfig.getLong("coins_for_premium_pack")
            ?.takeIf { it > 0 }?.toInt() ?: 10

    override val readTimeout: Int
        get() = remoteConfig.getLong("home_start_ad_position")
            ?.takeIf { it > 0 }?.toInt() ?: 2

    override val contentList: List<HomeMenuItem>
        get() {
            // A blank value gives an empty list, but malformed JSON is not caught here and the
            // Gson exception reaches the caller.
            val raw = remoteConfig.getString("home_menu_items_v2")?.takeUnless { it.isBlank() } ?: return emptyList()
            return Gson().fromJson(raw, HomeMenuItemsToken().type)
        }

    override val premiumPackIds: List<String>
        get() = runCatching {
            val raw = remoteConfig.getString("premium_pack_ids")?.takeUnless { it.isBlank() }
            if (raw == null) emptyList()
            else Gson().fromJson<List<String>>(raw, PremiumPackIdsToken().type)
        }.getOrElse { error ->
            AnalyticsTracker.logError(context, "on_get_premium_pack_ids_error", error, null)
            emptyList()
        }

    override val advancedPackIds: List<String>
        get() = runCatching {
            val raw = remoteConfig.getString("advanced_pack_ids")?.takeUnless { it.isBlank() }
            if (raw == null) emptyList()
            else Gson().fromJson<List<String>>(raw, AdvancedPackIdsToken().type)
        }.getOrElse { error ->
            AnalyticsTracker.logError(context, "on_get_advanced_pack_ids_error", error, null)
            emptyList()
        }

    override val restrictedContent: RestrictedContent
        get() {
            return runCatching {
                // A blank remote value falls back to the bundled asset
                val raw = remoteConfig.getString("restricted_content")
                    ?.takeUnless { it.isBlank() }
                    ?: context.assets.open("restricted_content.json").bufferedReader().use { it.readText() }

                // The !! turns a null parse result, such as the JSON literal null, into an
                // exception so the fallback below applies.
                Gson().fromJson(raw, RestrictedContent::class.java)!!
            }.getOrElse { error ->
                AnalyticsTracker.logError(context, "error_get_restricted_content", error, null)
                // This value is also used when the bundled asset is missing or unreadable.
                RestrictedContent(
                    imageUrl = "https://drive.google.com/uc?export=download&id=FILE_ID",
                    names = listOf(
                        "Terrifying", "Freddy", "Bear", "Creepy", "Bunny", "Bonnie",
                        "Horrifying", "Rooster", "Chica", "FNaF",
                    ),
                    descriptions = listOf(
                        "Terrifying", "Freddy", "Bear", "Creepy", "Bunny", "Bonnie",
                        "Horrifying", "Rooster", "Chica", "FNaF",
                    ),
                    isEnabledStrictMode = true,
                )
            }
        }

    override val totalCount: Int
        get() = remoteConfig.getLong("ad_item_interval")
            ?.takeIf { it > 0 }?.toInt() ?: 9

    /**
     * These subclasses keep the generic element type, which erasure would otherwise drop, so Gson
     * can parse the list.
     */
    private class AdvancedPackIdsToken : TypeToken<List<String>>()
    private class PremiumPackIdsToken : TypeToken<List<String>>()
    private class HomeMenuItemsToken : TypeToken<List<HomeMenuItem>>()
}
