/*
 * Returns the cache directory that MinecraftVersion resolves from the repository's application
 * context.
 */
package app.repo

import util.MinecraftVersion
import java.io.File

fun cacheDirProvider(repo: MainRepoImpl): File {
    return MinecraftVersion.cacheDir(repo.applicationContext)
}
