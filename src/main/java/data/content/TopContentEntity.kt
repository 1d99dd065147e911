/*
 * Wraps an optional list of content entries read from the addons key.
 */
package data.content

import com.google.gson.annotations.SerializedName

data class TopContentEntity(
    @SerializedName("addons") var addons: List<ContentEntity>? = null,
)
