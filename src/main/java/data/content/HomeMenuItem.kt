/*
 * Gson-mapped home menu entry whose type is read and written through HomeMenuItemTypeAdapter
 * instead of the default enum mapping, while data and isAd may be absent.
 */
package data.content

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import mini.tools.minecraftaddons.data.typeadapter.HomeMenuItemTypeAdapter

data class HomeMenuItem(
    @SerializedName("type") @JsonAdapter(HomeMenuItemTypeAdapter::class) var type: MenuItemType,
    @SerializedName("name") var name: String,
    @SerializedName("thumbnail_url") var thumbnailUrl: String,
    @SerializedName("data") var data: String?,
    @SerializedName("is_ad") var isAd: Boolean?,
)
