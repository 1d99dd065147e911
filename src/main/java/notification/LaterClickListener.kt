package notification

import android.content.DialogInterface

/** The update prompt's Later button: closes the prompt and leaves the update for another launch. */
class LaterClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Only dismisses; which is ignored, so any button closes the prompt.
        dialog.dismiss()
    }
}
