package mini.moon.core.presentation.widget.coin

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import mini.moon.core.R
import mini.moon.core.databinding.CoinBalanceViewBinding
import app.ui.widget.dpToPx

class CoinBalanceView(
        context: Context,
        attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0, 0) {

    /**
     * Attaches to this view, so the layout's views become its children.
     */
    private val binding = CoinBalanceViewBinding.inflate(LayoutInflater.from(context), this, true)

    var balance = 0
        set(value) {
            field = value
            with(binding) {
                textView.text = value.toString()
            }
        }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // 24dp of horizontal padding, e.g. 48px at density 2.0.
        val padding = context.dpToPx(24f).toInt()
        setPadding(padding, 0, padding, 0)
        setBackgroundResource(R.drawable.bg_get_coin_item)

        // A foreground on a non-FrameLayout view needs API 23; older devices get no ripple.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val outValue = TypedValue()
            context.theme
                .resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue,
                        true)
            foreground = ContextCompat.getDrawable(context, outValue.resourceId)
        }

        // The initializer skips the setter, so this assignment makes the text show "0" from the
        // start.
        balance = 0
    }
}
