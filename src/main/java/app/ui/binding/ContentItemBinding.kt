/*
 * Binds one content list item, where a ContentUiModel and a placeholder drawable drive the
 * thumbnail, title, badge, progress bar and root visibility. setContent sets bit 0x1,
 * setPlaceholderIcon sets bit 0x2 and full invalidation uses bit 0x4; each is followed by
 * requestRebind. executeBindings takes and clears the bits under the lock and updates only the
 * views whose mask they hit. No LiveData is observed, so onFieldChange always returns false.
 */
package app.ui.binding

import addons.minecraft.pe.free.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.ui.adapters.BindingAdapters
import mini.tools.minecraftaddons.presentation.model.ContentUiModel

class ContentItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : ContentItemBindingBase(
  bindingComponent,
  view,
  os[0] as CardView,
  os[2] as AppCompatImageView,
  os[3] as AppCompatImageView,
  os[6] as AppCompatTextView,
  os[8] as AppCompatTextView,
  os[9] as AppCompatTextView,
  os[4] as AppCompatTextView
) {

  companion object {
    /**
     * Only slots 6 to 9 are found by id here, while the constructor also reads slots 0 to 5 from
     * the same array.
     */
    val viewsWithIds: SparseIntArray = SparseIntArray().apply {
      put(R.id.tvVersion, 6)
      put(R.id.ivDot, 7)
      put(R.id.tvSize, 8)
      put(R.id.tvSubtitle, 9)
    }
  }

  /**
   * Init replaces this with 0x4, which both masks contain, so the first pass binds every view.
   */
  var mDirtyFlags: Long = -1L

  /**
   * The root and the progress bar are held here, not in the base class.
   */
  val rootLayout: ConstraintLayout = os[1] as ConstraintLayout

  val progressBar: ProgressBar = os[5] as ProgressBar

  /**
   * The array size 10 covers the highest slot in viewsWithIds, which is 9.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, ContentItemBinding.viewsWithIds)) {

  }
  init {
    this.cardView.setTag(null)
    this.ivThumbnail.setTag(null)
    this.progressBar.setTag(null)
    this.rootLayout.setTag(null)
    this.ivBadge.setTag(null)
    this.tvTitle.setTag(null)
    setRootTag(view)
    synchronized(this) {
        mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * Bit 0x2 is only in mask 0x7, so a new placeholder rebinds the thumbnail but not the title,
   * badge or progress bar.
   */
  override fun setPlaceholderIcon(Placeholder: CircularProgressDrawable?) {
    this.mPlaceholderIcon = Placeholder
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(1)
    requestRebind()
  }

  override fun setContent(i: ContentUiModel?) {
    this.mContent = i
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(2)
    requestRebind()
  }

  /**
   * Example: 50 of 200 bytes downloaded gives 0.25, so the bar shows, and 200 of 200 gives 1.0,
   * which hides it. A total of 0 yields NaN or infinity as a Double, and both fail the range
   * check, so the bar is hidden.
   */
  override fun executeBindings(): Unit {
    var textTitle: String? = null
    var imageUrl: String? = null
    var isShowProgress: Boolean = false
    var isActive: Boolean = false
    var isPro: Boolean = false
    var dirtyFlags = 0L
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val item = mContent
    val placeholder = mPlaceholderIcon
    if ((0x7L and dirtyFlags) != 0L) {
      // A null item leaves every value at its default, so the title clears, the badge and bar get
      // false and the root stays visible.
      if ((0x5L and dirtyFlags) != 0L && item != null) {
        // The share of the file downloaded so far; no download, or none of it yet, hides the bar.
        val progress = item.downloadInfo?.let { it.downloadedBytes.toDouble() / it.totalBytes }
        isShowProgress = progress != null && progress > 0.0 && progress < 1.0
        textTitle = item.name
        isActive = item.isPlaceholder
        isPro = item.isPremium
      }
      // The URL is read under the wider mask, so a placeholder-only change still passes the
      // current URL to bindImage.
      if (item != null) {
        imageUrl = item.imageUrl
      }
    }
    if ((0x7L and dirtyFlags) != 0L) {
      BindingAdapters.bindImage(ivThumbnail, imageUrl, placeholder)
    }
    if ((0x5L and dirtyFlags) != 0L) {
      BindingAdapters.bindVisibility(progressBar, isShowProgress)
      // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a placeholder item keeps its space but is
      // not drawn.
      rootLayout.visibility = if (isActive) { 4 } else { 0 }
      BindingAdapters.bindVisibility(ivBadge, isPro)
      TextViewBindingAdapter.setText(tvTitle, textTitle)
    }

  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false
        }
    }
    return true
  }

  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean  {
    return false;

  }

  /**
   * Drops any pending bits and sets 0x4 alone, which both masks contain.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  /**
   * Returns false for every id, so the content and placeholder are set only through the typed
   * setters.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
