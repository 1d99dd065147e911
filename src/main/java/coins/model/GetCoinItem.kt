/*
 * Describes one coin pack parsed by Gson, with its type read through a custom adapter. It derives
 * the total coins granted, builds request parameters from id and type, and gives DiffUtil rules
 * for list updates.
 */
package coins.model

import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import mini.moon.core.data.entity.coin.CoinType
import mini.moon.core.data.entity.coin.GetCoinItemTypeAdapter

data class GetCoinItem(
    @SerializedName("id")
    val id: String,

    @SerializedName("icon_url")
    val iconUrl: String,

    @SerializedName("amount")
    val amount: Int,

    @SerializedName("bonus")
    val bonus: Int,

    @SerializedName("price")
    val price: String,

    @SerializedName("type")
    @JsonAdapter(GetCoinItemTypeAdapter::class)
    val type: CoinType
) {

    val itemId: String
        get() = id

    /**
     * Bonus is added on top of the base amount. For example, amount 100 with bonus 20 gives 120.
     */
    val totalAmount: Int
        get() = amount + bonus

    /**
     * Only the id and the type's value are sent, and no amounts or price.
     */
    fun toQueryParams(): HashMap<String, String> {
        return hashMapOf(
            "id" to id,
            "type" to type.value,
        )
    }

    class GetCoinItemDiffCallback : DiffUtil.ItemCallback<GetCoinItem>() {
        override fun areItemsTheSame(oldItem: GetCoinItem, newItem: GetCoinItem): Boolean =
            oldItem.id == newItem.id

        /**
         * The data-class equality compares all six constructor fields, so a change in price or
         * bonus redraws the row even when the id stays the same.
         */
        override fun areContentsTheSame(oldItem: GetCoinItem, newItem: GetCoinItem): Boolean =
            oldItem == newItem
    }
}
