/*
 * Declares the settings the repository reads: timeouts and retries, paging sizes and counts,
 * restriction keywords and content, pack id lists, home menu items, version code and cache and
 * debug flags.
 */
package app.repo

import data.content.HomeMenuItem
import data.content.RestrictedContent

interface RepoSettings {
    val restrictedDescriptionKeyword: String
    val timeoutMillis: Int
    val userAgent: String
    val advancedPackIds: List<String>
    val pageSize: Int
    val totalCount: Int
    val connectTimeout: Int
    val readTimeout: Int
    val maxRetries: Int
    val restrictedNameKeyword: String
    val restrictedContent: RestrictedContent
    val contentList: List<HomeMenuItem>
    val pageCount: Int
    val versionCode: Int
    val premiumPackIds: List<String>
    val isCacheEnabled: Boolean
    val isDebug: Boolean
}
