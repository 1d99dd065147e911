/*
 * A configurable empty-state panel built from a layout holding a title, a description, an image
 * and a button. The constructor inflates that layout into itself, reads XML attributes, and
 * assigns them through the properties, whose setters push each value into the matching child view.
 * Text properties hide their view when the value is null or empty, while colour and drawable
 * properties change the view only for non-null values. Button taps reach the optional
 * onButtonClickListener through onClick.
 */
package mini.moon.common.emptystate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import mini.moon.common.R

class EmptyStateView : LinearLayout, View.OnClickListener {
    companion object {
        private const val TITLE_COLOR = "#313A46"
        private const val DESCRIPTION_COLOR = "#708195"
        private const val BUTTON_COLOR = "#FFFFFF"
    }

    /**
     * Inflation must come first: the setters look up child views, and with nothing inflated their
     * safe calls would store the value without showing it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        inflate(context, R.layout.empty_state_view, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView)
        try {
            // A missing text attribute becomes an empty string, so the setter both clears and
            // hides that view.
            title = if (typedArray.hasValue(R.styleable.EmptyStateView_esv_title))
                typedArray.getText(R.styleable.EmptyStateView_esv_title) else ""
            description = if (typedArray.hasValue(R.styleable.EmptyStateView_esv_description))
                typedArray.getText(R.styleable.EmptyStateView_esv_description) else ""
            buttonText = if (typedArray.hasValue(R.styleable.EmptyStateView_esv_button))
                typedArray.getText(R.styleable.EmptyStateView_esv_button) else ""
            // Colours and the image are assigned only when the attribute is set; otherwise the
            // child keeps whatever the layout gives it.
            if (typedArray.hasValue(R.styleable.EmptyStateView_esv_titleTextColor)) {
                titleTextColor = typedArray.getColor(
                    R.styleable.EmptyStateView_esv_titleTextColor,
                    Color.parseColor(TITLE_COLOR)
                )
            }
            if (typedArray.hasValue(R.styleable.EmptyStateView_esv_descriptionTextColor)) {
                descriptionTextColor = typedArray.getColor(
                    R.styleable.EmptyStateView_esv_descriptionTextColor,
                    Color.parseColor(DESCRIPTION_COLOR)
                )
            }
            if (typedArray.hasValue(R.styleable.EmptyStateView_esv_buttonTextColor)) {
                buttonTextColor = typedArray.getColor(
                    R.styleable.EmptyStateView_esv_buttonTextColor,
                    Color.parseColor(BUTTON_COLOR)
                )
            }
            if (typedArray.hasValue(R.styleable.EmptyStateView_esv_imageSrc)) {
                emptyDrawable = typedArray.getDrawable(R.styleable.EmptyStateView_esv_imageSrc)
            }
        } catch (e: Exception) {
            // A failure while reading is logged and swallowed, leaving the attributes after the
            // failing one unset, while finally still recycles the TypedArray.
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
        findViewById<View>(R.id.buttonEmptyState)?.setOnClickListener(this)
    }

    /**
     * Only the button is registered with this listener; the id check forwards its clicks, passing
     * the button itself.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonEmptyState -> {
                onButtonClickListener?.invoke(v)
            }
        }
    }

    var onButtonClickListener: ((View) -> Unit)? = null
    /**
     * The declared null goes straight into the backing field without running the setter; the
     * constructor's later assignment is what updates the view.
     */
    var title: CharSequence? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.textTitle)?.apply {
                this.text = value
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    var description: CharSequence? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.textDes)?.apply {
                this.text = value
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    var buttonText: CharSequence? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.buttonEmptyState)?.apply {
                this.text = value
                visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    var titleTextColor: Int? = null
        set(value) {
            field = value
            // A null colour only clears the stored value; the text view keeps the colour it
            // already had.
            value?.let {
                findViewById<TextView>(R.id.textTitle)?.setTextColor(it)
            }
        }
    var descriptionTextColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.textDes)?.setTextColor(it)
            }
        }
    var buttonTextColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.buttonEmptyState)?.setTextColor(it)
            }
        }
    var emptyDrawable: Drawable? = null
        set(value) {
            field = value
            // As with the colours, assigning null keeps the current image rather than clearing it.
            value?.let {
                findViewById<ImageView>(R.id.imageEmpty)?.setImageDrawable(it)
            }
        }
}
