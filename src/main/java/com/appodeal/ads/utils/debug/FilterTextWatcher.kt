/*
 * Passes the full text of the field after each edit to the owner's filterable as the filter
 * string; the other two callbacks do nothing.
 */
package com.appodeal.ads.utils.debug

import android.text.Editable
import android.text.TextWatcher

class FilterTextWatcher(val owner: FilterablePanel) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        owner.filterable.filter(editable.toString())
    }
}
