/*
 * Binds one language row by putting the entry's icon and name string resources into the icon and
 * label views. The radio button is only located by id and is never written here. setViewModel and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings swaps
 * the bits out atomically and applies them.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.language2.LanguageEntry
import com.google.android.material.radiobutton.MaterialRadioButton
import mini.moon.core.R

/**
 * 언어 항목 바인딩: [LanguageEntry] 의 아이콘과 이름 문자열 리소스를 표시한다.
 * 선택 라디오 버튼은 id 로만 연결된다.
 */
class CoreLanguageItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>,
) : RadioItemBaseBinding(
    bindingComponent,
    view,
    bindings[0] as ConstraintLayout,
    bindings[1] as AppCompatImageView,
    bindings[3] as MaterialRadioButton,
    bindings[2] as TextView,
) {
    /**
     * Bit 0x1 marks a new entry and 0x2 a full invalidation; any nonzero value makes
     * hasPendingBindings return true.
     */
    private var mDirtyFlags: Long = -1L

    init {
        rootLayout.setTag(null)
        checkIcon.setTag(null)
        labelText.setTag(null)
        setRootTag(view)
        synchronized(this) {
            // The initial invalidation bit makes the first pass write both views even before any
            // entry is set.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        /**
         * The radio button has no binding tag, so its id is mapped to slot 3; mapBindings fills a
         * 4-slot array, from which the constructor casts slots 0 to 3.
         */
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply { put(R.id.rbSelected, 3) }
    }

    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
    ) : this(
        bindingComponent, view,
        mapBindings(bindingComponent, view, 4, null, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var checkIconRes = 0
        val labelTextRes: Int
        val languageEntry = mViewModel
        val dataFlag = (dirtyFlags and 0x3L) != 0L
        // A null entry leaves both resources at 0; the icon is cleared and the label emptied.
        if (dataFlag && languageEntry != null) {
            checkIconRes = languageEntry.iconRes
            labelTextRes = languageEntry.nameRes
        } else {
            labelTextRes = 0
        }
        if (dataFlag) {
            checkIcon.setImageResource(checkIconRes)
            // Only a nonzero id is passed to setText(Int), because resource lookup fails for id 0.
            if (labelTextRes != 0) labelText.setText(labelTextRes) else labelText.text = null
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun setViewModel(value: LanguageEntry?) {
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
