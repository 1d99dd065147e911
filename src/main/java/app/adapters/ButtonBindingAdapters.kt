package app.adapters

import com.google.android.material.button.MaterialButton

/** Binding adapter for a button's label. */
object ButtonBindingAdapters {
    /**
     * Static, so generated bindings call it without a DataBindingComponent getter.
     */
    @JvmStatic
    fun setButtonText(button: MaterialButton, text: String?) {
        button.text = text
    }
}
