/*
 * Holds the list of coin packs parsed from the "items" key.
 */
package coins.model

import com.google.gson.annotations.SerializedName

data class GetCoinsConfig(
    @SerializedName("items")
    val items: List<GetCoinItem>
)
