package data.content

import com.google.gson.annotations.SerializedName

/**
 * RestrictedContent describes restricted content settings.
 *
 * @property imageUrl The URL of the image associated with the restricted content, if applicable.
 * @property names A list of names or titles of the restricted content, if available.
 * @property descriptions A list of descriptions or details about the restricted content, if available.
 * @property isEnabledStrictMode A flag indicating whether the "Strict Mode" is enabled for this restricted content.
 */
data class RestrictedContent(
    @SerializedName("is_enabled_strict_mode")
    val isEnabledStrictMode: Boolean? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("names")
    val names: List<String>? = null,
    @SerializedName("descriptions")
    val descriptions: List<String>? = null
)
