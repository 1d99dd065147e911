/*
 * Builds the category list for the pack screen, one item per Category in declaration order. For
 * users without the premium-account flag, packs listed in remote config are tagged as premium.
 * When the reward_advanced_feature ad setting is on they can be tagged as advanced instead. A
 * per-pack done preference stops either tag.
 */
package app.store

import android.content.Context
import app.config.AdConfigManager
import app.repo.RepoSettings
import data.content.Category
import homeui.CategoryUiModel
import homeui.UiModel
import preferences.AppPreferences

class PackListBuilder(
    private val applicationContext: Context,
    private val remoteConfigRepo: RepoSettings,
    private val oneSharedPreferences: AppPreferences
) {

    fun buildPackList(): ArrayList<UiModel> {
        val targetPacks = ArrayList<UiModel>(
            Category.values().map {
                UiModel.Item(CategoryUiModel(it.id.toString(), it.label))
            }
        ).run {
            // An empty category list is returned unchanged.
            if (isNotEmpty()) {
                applicationContext.getSharedPreferences("AppBillingHelper", 0)
                    .getBoolean("PREF_IS_PREMIUM_ACCOUNT", false).not().let {
                        // it is true when the premium-account flag is unset, so premium accounts
                        // get the untagged list.
                        if (!it) this else {
                            // Copied into sets so that remove works as a one-time membership test
                            // without changing the config lists; a second item with the same id is
                            // not tagged again.
                            val freemiumPacks = remoteConfigRepo.premiumPackIds.toHashSet()
                            val advancedPacks = if (AdConfigManager.get(applicationContext).isEnabled("reward_advanced_feature")) {
                                remoteConfigRepo.advancedPackIds.toHashSet()
                            } else {
                                null
                            }
                            ArrayList(map {
                                // A pack already unlocked as premium may still be offered as advanced
                                if (it is UiModel.Item && freemiumPacks.remove(it.value.id) &&
                                    !oneSharedPreferences.getPreferences().getBoolean("pref_is_done_premium_pack_${it.value.id}", false)
                                ) {
                                    // Example: premiumPackIds holds 3 and
                                    // pref_is_done_premium_pack_3 is false, so the category with
                                    // id 3 gets isPremium = true and the advanced check is never
                                    // reached.
                                    it.copy(it.value.copy(isPremium = true))
                                } else if (it is UiModel.Item && advancedPacks != null &&
                                    advancedPacks.remove(it.value.id) &&
                                    !oneSharedPreferences.getPreferences().getBoolean("pref_is_done_advanced_pack_${it.value.id}", false)
                                ) {
                                    it.copy(it.value.copy(isAdvanced = true))
                                } else {
                                    it
                                }
                            })
                        }
                    }
            } else this
        }
        return targetPacks
    }

}
