/*
 * A RecyclerView ListAdapter that inflates one data-bound row per coin item and compares submitted
 * lists with GetCoinItem's diff callback, so only changed rows are rebound. Binding hands the item
 * to the generated binding and to a click listener.
 */
package coin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GetCoinItemBinding
import app.view.setSingleClickListener
import coins.model.GetCoinItem

/**
 * The offers of the coin screen, one get_coin_item row each; a tap on a row hands its item to
 * [onItemClick].
 */
class CoinAdapter(
    private val onItemClick: (GetCoinItem) -> Unit
) : ListAdapter<GetCoinItem, CoinAdapter.CoinViewHolder>(GetCoinItem.GetCoinItemDiffCallback()) {

    class CoinViewHolder(val binding: GetCoinItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder =
        CoinViewHolder(GetCoinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        /**
         * The listener is replaced at every bind, so a recycled holder always hands over the item
         * it currently shows.
         */
        holder.itemView.setSingleClickListener { onItemClick(item) }
        /**
         * Applies the new item to the views now instead of on the next frame, so a recycled row
         * never shows its old item.
         */
        holder.binding.executePendingBindings()
    }
}
