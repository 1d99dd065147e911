/*
 * Turns guide steps into list rows while a base recommendation adapter mixes ad rows in among
 * them. The base class gets the offset, interval and placement and chooses where ads go. This
 * subclass only supplies the ad layout and builds and binds the ordinary step rows through data
 * binding. Each step row gets a spinning placeholder, its model and a numbered title.
 */
package app.guide

import addons.minecraft.pe.free.R
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.StepItemBinding
import homeui.GuideUiModel as StepModel
import mini.moon.ads.R as AdsR
import ui.recommendation.RecommendedAppAdapter

class GuideAdAdapter(
    activity: FragmentActivity,
    configKey: String,
    diffCallback: DiffUtil.ItemCallback<StepModel>,
    initialOffset: Int,
    adInterval: Int,
    placement: String?
) : RecommendedAppAdapter<StepModel, GuideAdAdapter.GuideAdViewHolder>(
    activity,
    configKey,
    diffCallback,
    initialOffset,
    adInterval,
    placement
) {

    override fun getAdLayoutId() = R.layout.guide_ad_item

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): GuideAdViewHolder {
        val binding = DataBindingUtil.inflate<StepItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.guide_item,
            parent, false
        )

        return GuideAdViewHolder(binding)
    }

    override fun bindItem(holder: GuideAdViewHolder, item: StepModel) {
        val context = holder.itemView.context

        // A new drawable is built and started on every bind, so each row owns its own running
        // animation instead of sharing one across recycled views.
        val drawable =
            CircularProgressDrawable(context).apply {
                strokeWidth = 5f
                centerRadius = 30f
                setColorSchemeColors(
                        ContextCompat.getColor(
                                context,
                                AdsR.color.primary
                        )
                )
                start()
            }

        holder.binding.run {
            setPlaceholder(drawable)
            setItem(item)

            // The title fills the step_number format with the step number and the resolved help
            // text; step 3 with help_3 gives that format filled with 3 and the help_3 string.
            val titleText =
                context.getString(R.string.step_number, item.step, context.getString(item.textRes))
            tvTitle.text = titleText

            // Applies the bound variables right away, so a recycled holder does not briefly show
            // the previous item's placeholder, item or title.
            executePendingBindings()
        }
    }

    class GuideAdViewHolder(val binding: StepItemBinding) : RecyclerView.ViewHolder(binding.root)
}
