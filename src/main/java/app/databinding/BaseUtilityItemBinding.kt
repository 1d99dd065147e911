/*
 * Binds one utility row by copying the view model's icon resource and text into the icon and title
 * views whenever a dirty bit is set. setViewModel and invalidateAll record bits in mDirtyFlags
 * under a lock and call requestRebind. executeBindings later takes and clears the bits in one
 * locked step and writes the views. No observable fields are watched, so a changed view model must
 * be set again to refresh the row.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.utility.ItemViewModel
import mini.moon.core.R

/**
 * 유틸리티 항목 바인딩: [ItemViewModel] 의 아이콘과 텍스트를 표시한다.
 */
class BaseUtilityItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>,
) : ItemContentBaseBinding(
    bindingComponent,
    view,
    bindings[0] as ConstraintLayout,
    bindings[1] as AppCompatImageView,
    bindings[2] as AppCompatTextView,
) {
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; the -1 start value is replaced
     * in init.
     */
    private var mDirtyFlags: Long = -1L

    init {
        rootLayout.setTag(null)
        iconView.setTag(null)
        titleText.setTag(null)
        setRootTag(view)
        synchronized(this) {
            // Starting with the invalidation bit makes the first executeBindings write the views
            // even if no view model is ever set.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        /** Inflates base_utility_item through DataBindingUtil, which asks the core mapper for it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BaseUtilityItemBinding =
            inflateInternal(inflater, R.layout.base_utility_item, parent, attachToParent, null)
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var iconRes = 0
        var text: String? = null
        val utilityAction = mViewModel
        // Either bit forces both views to be written; with a null view model they receive 0 and
        // null.
        val dataFlag = (dirtyFlags and 0x3L) != 0L
        if (dataFlag && utilityAction != null) {
            iconRes = utilityAction.iconRes
            text = utilityAction.text
        }
        if (dataFlag) {
            iconView.setImageResource(iconRes)
            TextViewBindingAdapter.setText(titleText, text)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Returns false for every field, since this binding registers no observables.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun setViewModel(value: ItemViewModel?) {
        mViewModel = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
