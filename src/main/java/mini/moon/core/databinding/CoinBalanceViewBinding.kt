package mini.moon.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import mini.moon.core.R

/**
 * View binding of layout coin_balance_view (a merge layout: its views go into the parent).
 */
class CoinBalanceViewBinding private constructor(
    private val rootView: View,
    val textView: TextView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): CoinBalanceViewBinding {
            inflater.inflate(R.layout.coin_balance_view, parent, attachToParent)
            return CoinBalanceViewBinding(parent, parent.findViewById(addons.minecraft.pe.free.R.id.textView))
        }
    }
}
