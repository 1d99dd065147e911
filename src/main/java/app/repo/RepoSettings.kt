package app.repo

import data.content.HomeMenuItem
import data.content.RestrictedContent

/**
 * Read-only settings with no defaults, so implementers must supply every value.
 */
internal interface RepoSettings {
    val baseUrl: String
    val timeoutMillis: Int
    val userAgent: String
    val mirrors: List<String>
    val pageSize: Int
    val totalCount: Int
    val connectTimeout: Int
    val readTimeout: Int
    val maxRetries: Int
    val sortOrder: String
    val contentInfo: RestrictedContent
    val contentList: List<HomeMenuItem>
    val pageCount: Int
    val versionCode: Int
    val filters: List<String>
    val isCacheEnabled: Boolean
    val isDebug: Boolean
}
