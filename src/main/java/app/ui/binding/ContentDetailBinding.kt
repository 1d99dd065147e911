/*
 * Binds the content detail screen's views to a ContentDetailViewModel and a placeholder drawable.
 * The constructor casts views from the mapBindings array into the base class. Each setter stores
 * its variable, sets a dirty bit and calls requestRebind. The two observed LiveData fields set
 * further bits through onFieldChange. executeBindings takes and clears the bits under the lock,
 * then updates only the views whose mask overlaps them; the bits are 0x1 loading changed, 0x2
 * content changed, 0x4 placeholder, 0x8 view model and 0x10 full invalidation.
 */
package app.ui.binding

import addons.minecraft.pe.free.R
import android.util.SparseIntArray
import android.widget.ProgressBar
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import content.detail.ContentDetailViewModel
import app.ui.adapters.BindingAdapters
import com.google.android.material.card.MaterialCardView
import mini.moon.ads.NativeAdView
import mini.moon.ads.widget.BottomAdView
import mini.tools.minecraftaddons.presentation.widget.DownloadView

/**
 * Views are taken from the array filled by mapBindings; each index must match the slot given
 * in viewsWithIds, or the cast fails at construction.
 */
class ContentDetailBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : ContentDetailBindingBase(
  bindingComponent,
  view,
  os[20] as BottomAdView,
  os[13] as MaterialCardView,
  os[15] as DownloadView,
  os[1] as AppCompatImageView,
  os[6] as AppCompatImageView,
  os[14] as NativeAdView,
  os[2] as Toolbar,
  os[7] as AppCompatTextView,
  os[3] as AppCompatTextView,
  os[5] as ProgressBar,
  os[18] as AppCompatTextView,
  os[21] as AppCompatTextView,
  os[4] as AppCompatTextView,
  os[17] as AppCompatTextView
) {

  companion object {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor casts by
     * these slot numbers.
     */
    val viewsWithIds: SparseIntArray = SparseIntArray().apply {
      put(R.id.coordinatorLayout, 8)
      put(R.id.appBarLayout, 9)
      put(R.id.collapsing_toolbar_layout, 10)
      put(R.id.statusBar, 11)
      put(R.id.scrollView, 12)
      put(R.id.cvNativeAd, 13)
      put(R.id.nativeAdView, 14)
      put(R.id.downloadView, 15)
      put(R.id.ivDot, 16)
      put(R.id.tvHelp, 17)
      put(R.id.tvRemoveAds, 18)
      put(R.id.tvDescriptionLabel, 19)
      put(R.id.ad_container, 20)
      put(R.id.tvRemainAmount, 21)
    }
  }

  /**
   * Starts with every bit set, but the init block runs after this initializer and replaces it with
   * 0x10, which every mask contains, so the first pass refreshes every view.
   */
  var mDirtyFlags: Long = -1L

  /**
   * The array size 22 must cover the highest slot in viewsWithIds, which is 21.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, ContentDetailBinding.viewsWithIds)) {

  }
  init {
    // Clears the tags of the views this binding writes, and of the root in slot 0, after
    // mapBindings has already placed them in the array.
    this.ivDescription.setTag(null)
    this.ivUninstall.setTag(null)
    (os[0] as ConstraintLayout).setTag(null)
    this.toolbar.setTag(null)
    this.tvDescription.setTag(null)
    this.progressBar.setTag(null)
    this.tvSize.setTag(null)
    this.tvVersion.setTag(null)
    setRootTag(view)
    synchronized(this) {
        mDirtyFlags = 0x10L
    }
    // Only schedules the first pass; the views change when executeBindings later runs.
    requestRebind()
  }

  /**
   * Bit 0x4 is only in the image mask 0x1e, so a new placeholder reloads the image but leaves the
   * texts and the progress bar alone.
   */
  override fun setPlaceholder(Placeholder: CircularProgressDrawable?) {
    this.mPlaceholder = Placeholder
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(1)
    requestRebind()
  }

  /**
   * Bit 0x8 is in every mask, so a new view model refreshes all views and re-registers both
   * LiveData fields against it.
   */
  override fun setViewModel(viewModel: ContentDetailViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(3)
    requestRebind()
  }

  /**
   * Copies and zeroes the bits under the lock, so a change arriving during the pass is kept for
   * the next one. Example: after setPlaceholder alone the flags are 0x4; itemFlags is 0x4, so the
   * image is rebound, while 0x1a and 0x19 masked with 0x4 give 0, so the texts and loading state
   * are skipped.
   */
  override fun executeBindings(): Unit {
    var description: String? = null
    var title: String? = null
    var textFileSize: String? = null
    var textVersion: String? = null
    var imageUrl: String? = null
    var isLoading: Boolean = false
    var isDownloaded: Boolean = false
    var dirtyFlags = 0L
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val placeholder = mPlaceholder
    val viewModel = mViewModel
    // The image mask covers content, placeholder, view model and full invalidation; it decides
    // both reading the content and calling bindImage.
    val itemFlags = 0x1eL and dirtyFlags
    if ((0x1fL and dirtyFlags) != 0L) {
      if ((0x19L and dirtyFlags) != 0L) {
        val loading = viewModel?.loadingState
        // loadingState takes slot 0, so its changes come back through onFieldChange as
        // localFieldId 0; with a null view model or value, isLoading stays false.
        updateLiveDataRegistration(0, loading)
        isLoading = (loading?.value as Boolean?) ?: false
      }
      if (itemFlags != 0L) {
        val item = viewModel?.contentLiveData
        // contentLiveData takes slot 1, whose updates set bit 0x2 through onFieldChange.
        updateLiveDataRegistration(1, item)
        val contentUiModel = item?.value
        if ((0x1aL and dirtyFlags) != 0L) {
          var version: String? = null
          var size: Double? = null
          if (contentUiModel != null) {
            version = contentUiModel.supportVersion
            title = contentUiModel.name
            size = contentUiModel.fileSize
            val downloadInfo = contentUiModel.downloadInfo
            // isDownloaded is true only when downloadInfo exists and its status equals 8; it
            // drives the uninstall icon.
            isDownloaded = downloadInfo != null && downloadInfo.status == 8
            description = contentUiModel.description
          }
          // Both strings are formatted even when the model is null, with null arguments.
          textVersion = tvVersion.resources.getString(R.string.content_list_item_version, version)
          textFileSize = tvSize.resources.getString(R.string.content_list_item_size, size)
        }
        imageUrl = contentUiModel?.imageUrl
      }
    }
    if (itemFlags != 0L) {
      BindingAdapters.bindImage(ivDescription, imageUrl, placeholder)
    }
    // Mask 0x1a changes these views on new content, a new view model or full invalidation, but not
    // on a placeholder change.
    if ((0x1aL and dirtyFlags) != 0L) {
      BindingAdapters.bindVisibility(ivUninstall, isDownloaded)
      toolbar.setTitle(title)
      // A null description becomes an empty string before HTML parsing.
      tvDescription.setText(HtmlCompat.fromHtml(description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
      tvSize.setText(textFileSize)
      tvVersion.setText(textVersion)
    }
    if ((0x19L and dirtyFlags) != 0L) {
      BindingAdapters.bindVisibility(progressBar, isLoading)
    }

  }

  /**
   * Any set bit counts as pending.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags == 0L) {
            return false
        }
    }
    return true
  }

  /**
   * localFieldId is the slot given to updateLiveDataRegistration, 0 for loading and 1 for content.
   * Only fieldId 0 sets a bit, and a true result makes the framework schedule a rebind.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean  {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelLoading(fieldId)
        }
        1 -> {
            var result = false
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                result = true
            }
            return result
        }
    }
    return false;

  }

  /**
   * Handles slot 0 by setting bit 0x1, which only the loading mask 0x19 contains.
   */
  fun onChangeViewModelLoading(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
    }
    return false
  }

  /**
   * Drops any pending bits and sets 0x10 alone, which every mask contains.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L
    }
    requestRebind()
  }

  /**
   * Returns false for every id, so the variables can only be set through the typed setters.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
