/*
 * Finishes the given activity when the keyboard's Done action fires and consumes the event; any
 * other action returns false so default handling runs.
 */
package app.editor

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import mini.moon.common.edittext.CommonEditTextActivity

class ImeDoneListener(val activity: CommonEditTextActivity) : TextView.OnEditorActionListener
{
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean
    {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                activity.finish()
                true
            }
            else -> false
        }
    }
}
