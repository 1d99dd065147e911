/*
 * Binds the home screen to a HomeViewModel, whose three LiveData fields drive the coin balance, a
 * group's visibility and a switch's checked state. setViewModel sets bit 0x8. Each LiveData change
 * sets its own bit through onFieldChange: 0x1 for coinCount, 0x2 for premiumEnabled and 0x4 for
 * hasDownloadableContent. invalidateAll uses 0x10. executeBindings takes and clears the bits under
 * the lock, re-registers each LiveData whose mask is hit and writes only the matching views.
 */
package app.ui.binding

import addons.minecraft.pe.free.R
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeViewModel
import app.ui.adapters.BindingAdapters
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import mini.moon.ads.NativeAdView
import mini.moon.ads.widget.BottomAdView
import mini.moon.core.presentation.widget.coin.CoinBalanceView

class HomeBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : MainBinding(
  bindingComponent,
  view,
  os[17] as BottomAdView,
  os[1] as CoinBalanceView,
  os[9] as MaterialCardView,
  os[6] as AppCompatTextView,
  os[2] as Group,
  os[7] as AppCompatImageView,
  os[10] as NativeAdView,
  os[8] as BottomNavigationView,
  os[16] as RecyclerView,
  os[14] as RecyclerView,
  os[13] as ShimmerFrameLayout,
  os[3] as SwitchMaterial,
  os[4] as Toolbar,
  os[12] as AppCompatTextView
) {

  companion object {
    /**
     * Maps view ids to array slots, two of them taken from the ads module's R class rather than
     * the app's.
     */
    val viewsWithIds: SparseIntArray = SparseIntArray().apply {
      put(R.id.toolbar, 4)
      put(R.id.clSearchInput, 5)
      put(R.id.edtSearchInput, 6)
      put(R.id.ivSearch, 7)
      put(R.id.navigationView, 8)
      put(mini.moon.ads.R.id.cvNativeAd, 9)
      put(R.id.nativeAdView, 10)
      put(R.id.tvRecommended, 11)
      put(R.id.tvSeeAllRecommendedList, 12)
      put(mini.moon.ads.R.id.shimmerFrameLayout, 13)
      put(R.id.rcvRecommendedContentList, 14)
      put(R.id.tvMenu, 15)
      put(R.id.rcvItems, 16)
      put(R.id.ad_container, 17)
    }
  }

  /**
   * Init replaces this with 0x10, which every mask contains, so the first pass sets all three
   * views.
   */
  var mDirtyFlags: Long = -1L

  /**
   * The array size 18 covers the highest slot in viewsWithIds, which is 17.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, HomeBinding.viewsWithIds)) {

  }
  init {
    // Clears the tags of the views this binding writes, and of the root in slot 0, after
    // mapBindings has placed them.
    this.coinBalanceView.setTag(null)
    this.group.setTag(null)
    (os[0] as ConstraintLayout).setTag(null)
    this.switchView.setTag(null)
    setRootTag(view)
    synchronized(this) {
        mDirtyFlags = 0x10L
    }
    requestRebind()
  }

  /**
   * Bit 0x8 is in all three masks, so a new view model re-registers every LiveData against it and
   * refreshes every view.
   */
  override fun setViewModel(viewModel: HomeViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(3)
    requestRebind()
  }

  /**
   * Example: a coinCount update sets 0x1, so 0x19 matches and the balance is rewritten, while 0x1a
   * and 0x1c give 0, leaving the switch and group untouched. A null view model or value yields 0
   * coins and false for both flags.
   */
  override fun executeBindings(): Unit {
    var coins_R1: Int = 0
    var isShowSeeAllRecommend_R1: Boolean = false
    var isSwitchToManual: Boolean = false
    var dirtyFlags = 0L
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val viewModel = viewModel
    if ((0x1fL and dirtyFlags) != 0L) {
      if ((0x19L and dirtyFlags) != 0L) {
        val coins = viewModel?.coinCount
        updateLiveDataRegistration(0, coins)
        // coinCount takes slot 0, so its updates return through onFieldChange as localFieldId 0.
        coins_R1 = (coins?.value as Int?) ?: 0
      }
      if ((0x1aL and dirtyFlags) != 0L) {
        val switchToManual = viewModel?.premiumEnabled
        updateLiveDataRegistration(1, switchToManual)
        // premiumEnabled takes slot 1, and a null value leaves the switch target at false.
        isSwitchToManual = switchToManual?.value ?: false
      }
      if ((0x1cL and dirtyFlags) != 0L) {
        val isShowSeeAllRecommend = viewModel?.hasDownloadableContent
        updateLiveDataRegistration(2, isShowSeeAllRecommend)
        // hasDownloadableContent takes slot 2, and its value is passed to bindVisibility for the
        // group.
        isShowSeeAllRecommend_R1 = (isShowSeeAllRecommend?.value as Boolean?) ?: false
      }
    }
    if ((0x19L and dirtyFlags) != 0L) {
      coinBalanceView.balance = coins_R1
    }
    if ((0x1cL and dirtyFlags) != 0L) {
      BindingAdapters.bindVisibility(group, isShowSeeAllRecommend_R1)
    }
    if ((0x1aL and dirtyFlags) != 0L) {
      // Writes the switch only when its state differs, so an unchanged value makes no setChecked
      // call.
      if (switchView.isChecked() != isSwitchToManual)  {
        switchView.setChecked(isSwitchToManual)
      }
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

  /**
   * localFieldId is the LiveData slot: 0 is coinCount, 1 is premiumEnabled and 2 is
   * hasDownloadableContent. Only fieldId 0 sets a bit, and returning true makes the framework
   * schedule a rebind.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean  {
    when (localFieldId) {
        0 -> {
            return onChangeViewModelTitle(fieldId)
        }
        1 -> {
            return onChangeViewModelEnabled(fieldId)
        }
        2 -> {
            var result: Boolean = false
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                result = true
            }
            return result
        }
    }
    return false;

  }

  /**
   * Handles slot 0, the coinCount field, by setting bit 0x1.
   */
  fun onChangeViewModelTitle(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
    }
    return false
  }

  /**
   * Handles slot 1, the premiumEnabled field, by setting bit 0x2.
   */
  fun onChangeViewModelEnabled(fieldId: Int): Boolean {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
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
   * Returns false for every id, so the view model is set only through setViewModel.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
