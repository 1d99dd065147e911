/*
 * Binds the coin checkout screen to a CoinCheckoutViewModel. The isWarning and balance LiveData
 * drive button and group visibility and the balance view, and the checkout request's message fills
 * the text view. executeBindings registers an observer on each LiveData under local ids 0 and 1,
 * so a later value change comes back through onFieldChange, sets that LiveData's dirty bit and,
 * when true is returned, schedules a rebind. Each group of views is rewritten only when one of its
 * input bits is set, and all dirty-bit reads and writes happen under the instance lock.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.ui.adapters.BindingAdapters
import app.coin.checkout.CoinCheckoutViewModel
import com.google.android.material.button.MaterialButton
import mini.moon.core.R
import mini.moon.core.presentation.widget.coin.CoinBalanceView

/**
 * 코인 결제 화면 바인딩: 잔액, 경고 여부에 따른 버튼/그룹 표시, 결제 요청 메시지를 표시한다.
 * 경고 여부와 잔액은 LiveData 로 관찰한다.
 */
class MiniCoinCheckoutActivityBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>,
) : CoinCheckoutBinding(
    bindingComponent,
    view,
    bindings[8] as MaterialButton,
    bindings[4] as MaterialButton,
    bindings[0] as ConstraintLayout,
    bindings[1] as CoinBalanceView,
    bindings[3] as Group,
    bindings[5] as AppCompatImageView,
    bindings[2] as TextView,
) {
    /**
     * Bit 0x1 means the isWarning value changed, 0x2 the balance value changed, 0x4 a new view
     * model and 0x8 a full invalidation.
     */
    private var mDirtyFlags: Long = -1L

    init {
        btnPay.setTag(null)
        clRoot.setTag(null)
        coinBalanceView.setTag(null)
        groupWarning.setTag(null)
        tvMessage.setTag(null)
        setRootTag(view)
        synchronized(this) {
            // The invalidation bit is part of every mask used by executeBindings, so the first
            // pass writes all views.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    companion object {
        /**
         * Views that have ids but no binding tag get slots 5 to 8 of the 9-slot array that
         * mapBindings returns.
         */
        private val sViewsWithIds: SparseIntArray =
            SparseIntArray().apply {
                put(R.id.ivClose, 5)
                put(R.id.ivIcon, 6)
                put(R.id.tvWarning, 7)
                put(R.id.btnGetCoins, 8)
            }
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds)
    )

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var hideWarning = false
        var isWarning = false
        var balance = 0
        var warningMessage: String? = null

        val coinCheckoutViewModel = viewModel
        if ((dirtyFlags and 0xfL) != 0L) {
            // 0xd combines the isWarning, view-model and invalidation bits. A new balance alone
            // (0x2) skips this block, while a new view model re-registers the observer on its own
            // isWarning LiveData.
            if ((dirtyFlags and 0xdL) != 0L) {
                val isWarningLive = coinCheckoutViewModel?.isWarning
                // Registering a null LiveData drops the previous observer for id 0, so an old view
                // model stops triggering rebinds.
                updateLiveDataRegistration(0, isWarningLive)
                val isWarningValue = isWarningLive?.value as Boolean?
                val isWarningBoolValue = isWarningValue ?: false
                // A null LiveData value counts as false, so the button shows and the group hides.
                hideWarning = !isWarningBoolValue
                isWarning = isWarningBoolValue
            }
            if ((dirtyFlags and 0xeL) != 0L) {
                val balanceLive = coinCheckoutViewModel?.balance
                updateLiveDataRegistration(1, balanceLive)
                val balanceValue = balanceLive?.value as Int?
                balance = balanceValue ?: 0
            }
            // The message is not observed, so it refreshes only when the view model is set again
            // or everything is invalidated (0xc).
            if ((dirtyFlags and 0xcL) != 0L) {
                val checkoutRequest = coinCheckoutViewModel?.checkoutRequest
                warningMessage = checkoutRequest?.checkoutMessage
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // 경고일 때 그룹을, 아닐 때 버튼을 보여준다
            BindingAdapters.bindVisibility(btnPay, hideWarning)
            BindingAdapters.bindVisibility(groupWarning, isWarning)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            coinBalanceView.balance = balance
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(tvMessage, warningMessage)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                obj as LiveData<*>?
                onIsWarningChanged(fieldId)
            }
            // Only fieldId 0 counts as a change to the balance value; any other id returns false
            // and no rebind follows.
            1 -> {
                obj as LiveData<*>?
                if (fieldId != 0) return false
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }
    }

    override fun setViewModel(value: CoinCheckoutViewModel?) {
        viewModel = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Handles change notices from the isWarning LiveData the same way: fieldId 0 sets bit 0x1 and
     * returns true, and anything else is ignored.
     */
    fun onIsWarningChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
