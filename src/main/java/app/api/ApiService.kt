/*
 * Declares the Retrofit endpoints of the content server as suspend GET calls: a status probe, a
 * text search, a top list and a paged content list. Every call sends the client version as the ver
 * query value, and a null query argument is left out of the URL.
 */
package app.api

import com.google.gson.JsonElement
import data.content.ContentEntity
import data.content.TopContentEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ApiService {
    /**
     * ApiServiceProviderImpl treats any non-null body as a live server, so the contents of the
     * status reply are never read there.
     */
    @GET("/status.txt")
    @Headers("Cache-Control: no-cache")
    suspend fun getStatus(
        @Query("ver") version: Int,
    ): JsonElement?

    @GET("/main/search.php")
    @Headers("Cache-Control: no-cache")
    suspend fun search(
        @Query("type") type: String,
        @Query("search") search: String,
        @Query("from") from: Int,
        @Query("to") to: Int,
        @Query("ver") version: Int,
        @Query("nsfw") nsfw: Int,
        @Query("lang") lang: String?,
    ): List<ContentEntity>

    @GET("/main/get_top.php")
    suspend fun getTop(
        @Query("ver") version: Int,
        @Query("support_version") supportVersion: String?,
        @Query("nsfw") nsfw: Int,
        @Query("lang") lang: String?,
    ): TopContentEntity?

    @GET("/main/get.php")
    suspend fun getContent(
        @Query("type") type: String,
        @Query("from") from: Int,
        @Query("to") to: Int,
        @Query("strip") strip: Int,
        @Query("sort") sort: String?,
        @Query("pack") pack: Int?,
        @Query("ver") version: Int,
        @Query("support_version") supportVersion: String?,
        @Query("nsfw") nsfw: Int,
        @Query("lang") lang: String?,
        @Query("category") category: String?,
        @Query("tags") tags: String?,
    ): List<ContentEntity>?
}
