/*
 * A fixed-height button that shows a single download's state, driven entirely by assigning
 * downloadInfo. A null value shows a download button. A successful status shows an install button.
 * Any other value shows a progress bar with percent and byte counts, plus a cancel target. Every
 * assignment resets the background, visibilities, click handlers and ripple for the chosen state.
 * Clicks are wired through ClickUtils.setDebouncedClick with action objects that receive this
 * view.
 */
package mini.tools.minecraftaddons.presentation.widget

import android.app.DownloadManager
import android.content.Context
import android.os.Build
import android.text.format.Formatter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import app.download.CancelClickAction
import app.download.DownloadClickAction
import app.download.PlayClickAction
import app.ui.binding.ProgressItemBinding
import app.utils.ClickUtils
import mini.tools.minecraftaddons.R
import mini.tools.minecraftaddons.data.entity.DownloadInfo

class DownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(
    context,
    attrs,
    0,
    0,
) {
    /**
     * Inflates into this view as the parent, so the layout's children sit directly inside this
     * ConstraintLayout.
     */
    private val binding = DataBindingUtil.inflate<ProgressItemBinding>(
        LayoutInflater.from(context), R.layout.download_view, this, true
    )

    /**
     * Read only when downloadInfo is assigned, so changing it alone does not refresh the ad icon.
     */
    var premium = false

    /**
     * Public hooks that this class itself never invokes.
     */
    var onClickDownload: (() -> Unit)? = null
    var onClickCancel: (() -> Unit)? = null
    var onClickPlay: (() -> Unit)? = null

    /**
     * Aliases over the binding whose names describe their role here, not their binding ids.
     */
    private val groupDownloadInfo
        get() = binding.progressGroup
    private val tvCenter
        get() = binding.tvTitle
    private val ivAd
        get() = binding.ivIcon
    private val tvDownloadInfo
        get() = binding.tvProgress
    private val tvCancel
        get() = binding.tvPercent
    private val progressBar
        get() = binding.progressBar

    var downloadInfo: DownloadInfo? = null
        set(value) {
            field = value
            when {
                // The success case is tested first, so a finished download never falls into the
                // progress branch below.
                value?.status == DownloadManager.STATUS_SUCCESSFUL -> {
                    setBackgroundResource(R.drawable.bg_button_play)
                    tvCenter.visibility = VISIBLE
                    tvCenter.text = tvCenter.resources.getString(addons.minecraft.pe.free.R.string.common_install)
                    groupDownloadInfo.visibility = GONE

                    // Listeners are cleared before rebinding because each branch switches which
                    // view receives clicks: the whole view for download and play, only tvCancel
                    // while downloading.
                    tvCancel.setOnClickListener(null)
                    ClickUtils.setDebouncedClick(this, PlayClickAction(this))
                    setRippleEnabled(true)
                    ivAd.visibility = GONE
                }
                value != null -> {
                    setBackgroundResource(R.drawable.bg_button_downloading)
                    tvCenter.visibility = GONE
                    groupDownloadInfo.visibility = VISIBLE
                    // Percentage of downloaded bytes, 0 while the total size is unknown
                    val progress = if (value.totalBytes > 0) (maxOf(
                        value.downloadedBytes,
                        0
                    ) * 100 / value.totalBytes).toInt() else 0
                    // Example: 512 of 2048 bytes gives 512*100/2048 = 25, and "25%" is shown.
                    progressBar.progress = progress
                    tvDownloadInfo.text =
                        resources.getString(
                            R.string.download_info,
                            "$progress%",
                            Formatter.formatFileSize(context, maxOf(value.downloadedBytes, 0)),
                            Formatter.formatFileSize(context, maxOf(value.totalBytes, 0))
                        )

                    // Drops the whole-view click so that only the cancel target reacts while a
                    // download is running.
                    setOnClickListener(null)
                    ClickUtils.setDebouncedClick(tvCancel, CancelClickAction(this))
                    setRippleEnabled(false)
                    ivAd.visibility = GONE
                }
                else -> {
                    setBackgroundResource(R.drawable.bg_primary_button)
                    tvCenter.visibility = VISIBLE
                    tvCenter.text = tvCenter.resources.getString(R.string.common_download)
                    groupDownloadInfo.visibility = GONE

                    tvCancel.setOnClickListener(null)
                    ClickUtils.setDebouncedClick(this, DownloadClickAction(this))
                    setRippleEnabled(true)
                    // The ad icon appears only in the idle state, and only for premium.
                    ivAd.visibility = if (premium) VISIBLE else GONE
                }
            }
        }

    init {
        // Replaces any layout params from XML with full width and a 56dp height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.dp_56)
        )
        val horizontalSpace = resources.getDimensionPixelSize(R.dimen.dp_16)
        val verticalSpace = resources.getDimensionPixelSize(R.dimen.dp_8)
        setPadding(horizontalSpace, verticalSpace, horizontalSpace, verticalSpace)
        setBackgroundResource(R.drawable.bg_primary_button)
        // Icon cancel
        val typedValue = TypedValue()
        // Resolves the theme's borderless ripple so the cancel target gets touch feedback without
        // a visible background.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            typedValue,
            true
        )
        tvCancel.setBackgroundResource(typedValue.resourceId)
    }

    /**
     * Uses the view foreground, which only applies from API 23; older versions get no ripple.
     */
    private fun setRippleEnabled(isEnabled: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground =
                if (isEnabled) ContextCompat.getDrawable(context, R.drawable.fg_ripple) else null
        }
    }

}
