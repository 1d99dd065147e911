package util

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/**
 * Version of the installed game (package [PACKAGE]) and version strings as comparable codes.
 */
object MinecraftVersion {
    /**
     * Every installed-version check looks up this package name.
     */
    const val PACKAGE = "com.mojang.minecraftpe"

    /**
     * The installed game's version name, e.g. "1.20.81", or "0.0" when it is not installed.
     */
    fun getInstalledVersionName(context: Context): String = try {
        // A null versionName also reads as not installed, so the code is 0.
        context.packageManager.getPackageInfo(PACKAGE, 0).versionName ?: "0.0"
    } catch (e: PackageManager.NameNotFoundException) {
        "0.0"
    }

    /**
     * Code of the installed game's version; 0 when it is not installed.
     */
    fun getInstalledVersionCode(context: Context): Int = toVersionCode(getInstalledVersionName(context))

    /**
     * "1.20.81" gives 1_020_081: up to three dotted parts, each its leading digits (at most 999).
     */
    fun toVersionCode(version: String): Int =
        version.split(".").take(3).map { part ->
            part.takeWhile { it.isDigit() }.take(3).toIntOrNull() ?: 0
        }.let { parts -> (parts + List(3 - parts.size) { 0 }) }
            .fold(0) { code, part -> code * 1000 + part }

    /**
     * Folder for files kept between runs but not needed: the app's external cache, else its cache.
     */
    fun cacheDir(context: Context): File = context.externalCacheDir ?: context.cacheDir
}
