/*
 * Binds a section header. setItem stores a UiModel.Header and sets bit 0x1, while init and
 * invalidateAll set 0x2. executeBindings clears the bits under the lock and, when either is set,
 * writes the header's title resource into the text view. No LiveData is observed, so onFieldChange
 * always returns false.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import homeui.UiModel

class SectionTitleBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : TitleItemBinding(
  bindingComponent,
  view,
  os[1] as AppCompatTextView
) {

  var mDirtyFlags: Long = -1L

  /**
   * No id table is passed, so both slots, the root and the title view, are filled by mapBindings
   * without an id lookup.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null)) {

  }
  init {
    (os[0] as ConstraintLayout).setTag(null)
    this.titleView.setTag(null)
    setRootTag(view)
    synchronized(this) {
        mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  /**
   * A null item still sets the bit, but the pass then writes nothing, so the previous title stays.
   */
  override fun setItem(i: UiModel.Header?) {
    this.item = i
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(2)
    requestRebind()
  }

  override fun executeBindings(): Unit {
    var dirtyFlags = 0L
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0L
    }
    val item = item
    if ((0x3L and dirtyFlags) != 0L) {
      // The header's string resource; with none (0) the text is left as it is.
      item?.titleRes?.takeIf { it != 0 }?.let { titleView.setText(it) }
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

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
