/*
 * Converts home menu entries into home UI models. It drops unsupported entries and app entries
 * whose package is already installed on the device, and gives each kept entry a fresh random id.
 */
package app.store

import android.content.Context
import android.content.pm.PackageManager
import app.repo.RepoSettings
import data.content.HomeMenuItem
import data.content.MenuItemType
import homeui.HomeUiModel
import java.util.UUID

class AppItemMapper(
    val context: Context,
    val remoteConfig: RepoSettings
) {

    fun mapToHomeItems(list: List<HomeMenuItem>): List<HomeUiModel> {
        return ArrayList<HomeUiModel>().apply {
            for (menuItem in list) {
                if (menuItem.type == MenuItemType.UNSUPPORTED) continue
                // For APP entries data is the package name; null data counts as not installed, so
                // the entry is kept.
                val isInstalled = menuItem.type == MenuItemType.APP &&
                        menuItem.data?.let { isAppInstalled(context, it) } == true
                if (!isInstalled) {
                    toUiModel(menuItem)?.run(this::add)
                }
            }
        }
    }

    private fun isAppInstalled(context: Context, pkg: String): Boolean {
        val pm = context.packageManager
        // getPackageInfo throws NameNotFoundException when the package is absent, and only that
        // exception is treated as not installed.
        return try {
            pm.getPackageInfo(pkg, 0)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {

        fun toUiModel(model: HomeMenuItem): HomeUiModel {
            // The id is a new random UUID on every call, so mapping the same entry twice gives
            // different ids. A null isAd becomes false.
            val model = HomeUiModel(
                id = UUID.randomUUID().toString(),
                type = model.type,
                name = model.name,
                thumbnailUrl = model.thumbnailUrl,
                data = model.data,
                isAd = model.isAd ?: false
            )
            return model
        }
    }

}
