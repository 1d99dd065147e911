/*
 * Shows language entries in a RecyclerView as radio rows, with list updates diffed by the entry's
 * diff callback. Each bind styles the row from the entry's selected flag. It also attaches a click
 * handler that passes only clicks on unselected entries to the adapter's callback.
 */
package app.language

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemBaseBinding
import app.language2.LanguageEntry
import mini.moon.core.R
import app.view.setSingleClickListener

class LanguageAdapter(
    private val onItemClick: (LanguageEntry) -> Unit
) : ListAdapter<LanguageEntry, RecyclerView.ViewHolder>(LanguageEntry.LanguageDiffCallback()) {

    class LanguageViewHolder(
        val binding: RadioItemBaseBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LanguageEntry, onItemClick: (LanguageEntry) -> Unit) {
            binding.setViewModel(item)
            // Both branches set every styled property, because a recycled holder keeps the
            // background, check state and tint of the row it showed last.
            if (item.selected) {
                binding.rootLayout.setBackgroundResource(R.drawable.bg_language_item_selected)
                binding.radioButton.isChecked = true
                binding.radioButton.buttonTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, R.color.bg_language_item_stroke)
                )
            } else {
                binding.rootLayout.background = null
                binding.radioButton.isChecked = false
                binding.radioButton.buttonTintList = null
            }
            // A new handler is built on each bind and captures this item, so a reused view never
            // reports the entry it showed before.
            itemView.setSingleClickListener(LanguageClickHandler(item, onItemClick))
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = RadioItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only builds LanguageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LanguageViewHolder).bind(getItem(position), onItemClick)
    }
}
