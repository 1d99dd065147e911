/*
 * Describes one numbered guide step with a string resource and an optional image, plus a DiffUtil
 * callback for list updates.
 */
package homeui

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil

data class GuideUiModel(
    val step: Int,
    @StringRes val textRes: Int,
    val imageUrl: String?
) {
    class GuideDiffCallback : DiffUtil.ItemCallback<GuideUiModel>() {
        override fun areItemsTheSame(oldItem: GuideUiModel, newItem: GuideUiModel): Boolean {
            // The step number is the row identity.
            return oldItem.step == newItem.step
        }

        override fun areContentsTheSame(oldItem: GuideUiModel, newItem: GuideUiModel): Boolean {
            return oldItem == newItem
        }
    }
}
