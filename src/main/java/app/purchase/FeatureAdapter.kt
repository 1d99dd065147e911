/*
 * A RecyclerView adapter that shows a fixed list of feature strings, one row each. Rows are
 * inflated through data binding from the unlock item layout. The list size is the item count, and
 * each row's title text is the string at its position.
 */
package app.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.UnlockBinding
import mini.moon.iapv4.R

class FeatureAdapter(private val features: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class FeatureViewHolder(val binding: UnlockBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FeatureViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_feature_unlock_view, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only FeatureViewHolder instances.
        holder as FeatureViewHolder
        val item = features[position]
        holder.binding.titleText.text = item
    }
}
