package ui.backkey

import android.view.KeyEvent
import android.view.View

class BackKeyHandler(val mOwnerView: View) {

    var listener: OnBackClickListener? = null

    /**
     * make the owner view focusable and request focus while a listener is set
     */
    fun refreshFocus() {
        // Does nothing without both a listener and window focus. It never clears the focusable
        // flags it sets.
        if (listener != null && mOwnerView.hasWindowFocus()) {
            mOwnerView.isFocusable = true
            mOwnerView.isFocusableInTouchMode = true
            if (mOwnerView.isShown) {
                mOwnerView.requestFocus()
            } else if (mOwnerView.hasFocus()) {
                val rootView = mOwnerView.rootView

                rootView?.requestFocus(View.FOCUS_UP)
            }
        }
    }

    /**
     * call this in overridden
     * [View.onKeyPreIme]
     * of owner of this back key handler
     *
     * @param keyCode
     * @param event
     * @return true if event was consumed
     */
    fun handleOnKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (listener == null || keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        // Only the first DOWN starts tracking and is consumed. Key repeats return false.
        if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
            val state = mOwnerView.keyDispatcherState
            state?.startTracking(event, this)
            return true
        } else if (event.action == KeyEvent.ACTION_UP) {
            val state = mOwnerView.keyDispatcherState
            if (state != null) {
                state.handleUpEvent(event)
            }
            // The listener runs only on the UP of a tracked, uncanceled press. An UP without a
            // tracked DOWN, or a canceled press, is not a click.
            if (event.isTracking && !event.isCanceled) {
                return listener!!.onBackClick()
            }
        }
        return false
    }

    interface OnBackClickListener {
        /**
         * Called when back key was clicked.
         * @return true if event is consumed, false otherwise.
         */
        fun onBackClick(): Boolean
    }
}
