package app.store

import android.content.Context
import android.content.pm.PackageManager
import androidx.work.m_2
import app.repo.RemoteConfigRepository
import data.content.HomeMenuItem
import data.content.MenuItemType
import items.CardModel
import java.util.UUID

/**
 * Builds home menu cards, leaving out unsupported entries and apps already installed on the
 * device.
 */
class AppItemMapper(
    private val applicationContext: Context,
    private val remoteConfigRepo: RemoteConfigRepository
): m_2(0) {

    override fun Y(o: Any): Any? {
        return toUiModel(o as HomeMenuItem)
    }

    /**
     * Each card gets a fresh random id, so ids differ on every call even for identical input.
     */
    override fun Z(list: List<HomeMenuItem>): List<CardModel> {
        return ArrayList<CardModel>().apply {
            for (menuItem in list) {
                if (menuItem.type == MenuItemType.UNSUPPORTED) continue
                // Only APP entries with a package name are checked. Other types are always shown.
                val isInstalled = menuItem.type == MenuItemType.APP &&
                        menuItem.data != null && isAppInstalled(applicationContext, menuItem.data)
                if (!isInstalled) {
                    // The null-safe run is a no-op guard, since toUiModel never returns null.
                    toUiModel(menuItem)?.run(this::add)
                }
            }
        }
    }

    private fun isAppInstalled(context: Context, pkg: String): Boolean {
        val pm = context.packageManager
        // A missing package surfaces as NameNotFoundException, so it is treated as not installed.
        return try {
            pm.getPackageInfo(pkg, 0)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {

        fun toUiModel(model: HomeMenuItem): CardModel {
            val model = CardModel(
                id = UUID.randomUUID().toString(),
                type = model.type,
                name = model.name,
                thumbnailUrl = model.thumbnailUrl,
                data = model.data,
                ad = model.ad ?: false
            )
            return model
        }
    }

}
