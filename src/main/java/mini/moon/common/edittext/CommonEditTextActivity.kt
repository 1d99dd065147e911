package mini.moon.common.edittext

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import bj.EditorActionListener
import mini.moon.iapv4.R
import ui.AnalyticsLoggerBuilder
import app.ui.binding2.CommonEditTextActivityBinding

/**
 * Full-screen text editor; returns the text as "arg_output" whenever it finishes.
 */
class CommonEditTextActivity : AppCompatActivity() {
    private var binding: CommonEditTextActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // From API 23 the status bar gets dark icons on a light color; older versions make it
        // translucent instead.
        fun setStatusBarColor(color: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window?.also { window ->
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else {
                window?.also { window -> window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) }
            }
            window?.statusBarColor = ContextCompat.getColor(this, color)
        }

        // Called before super.onCreate so the slide-up enter animation is applied on opening.
        overridePendingTransition(R.anim.slide_up, R.anim.nothing)

        setStatusBarColor(mini.moon.common.R.color.white)

        super.onCreate(savedInstanceState)

        binding = CommonEditTextActivityBinding.inflate(LayoutInflater.from(this), null, false)
            .also { binding -> setContentView(binding.root) }

        binding!!.editText.also { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The clear button is shown only while the field holds text.
                    binding!!.ivClear.visibility = if (binding!!.editText.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
                }
            })
        }

        binding!!.ivClear.setOnClickListener { v ->
            binding!!.editText.setText("")
        }

        // Only the options that are set get applied; null fields keep the layout's values.
        intent.getParcelableExtra<CommonEditTextExtraData?>("arg_extra_data")
            ?.also { extraData ->
                val editText = binding!!.editText
                extraData.inputType?.let(editText::setInputType)
                extraData.maxLength?.also { maxLength ->
                    editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
                }
                extraData.minLines?.let(editText::setMinLines)
                extraData.maxLines?.let(editText::setMaxLines)
                // Runs after min and max lines, so a set lines value overrides both.
                extraData.lines?.let(editText::setLines)
                extraData.isSingleLine?.let(editText::setSingleLine)
            }

        // Set after the filters, so initial text longer than maxLength is cut to fit.
        intent.getStringExtra("arg_input")
            ?.also { input -> binding!!.editText.setText(input) }

        binding!!.editText.also { editText ->
            // Focus the field and bring up the keyboard shortly after opening
            editText.postDelayed({
                editText.requestFocus()
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }, 200L)
        }

        binding!!.toolbar.setNavigationOnClickListener { finish() }

        binding!!.editText.setOnEditorActionListener(EditorActionListener(this))

        AnalyticsLoggerBuilder(this)
            .build()
            .also { tracker ->
                val bundle = Bundle()
                tracker.logger.logEvent(bundle, "view_common_edit_text")
            }
    }

    override fun finish() {
        // Every exit, back navigation included, returns the current text, so callers always get
        // RESULT_OK.
        val intent = Intent().apply {
            putExtra("arg_output", binding!!.editText.text?.toString())
        }

        setResult(Activity.RESULT_OK, intent)
        super.finish()
        // Must follow super.finish() for the slide-down exit animation to be used.
        overridePendingTransition(R.anim.nothing, R.anim.slide_down)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released so the views are not held once the activity is gone; finish() must not run
        // after this.
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
