/*
 * A loading dialog that cannot be cancelled by back press or outside touch, has no title and a
 * transparent background, and is centred at a share of the screen width. The shared instances map
 * holds weak references keyed by dialogId, and dismiss drops this dialog's entry.
 */
package app.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import app.ui.widget.dpToPx
import mini.moon.core.R
import java.lang.ref.WeakReference

class LoadingDialog(context: Context) : Dialog(context) {

    var dialogId: Int? = null

    val widthRatio = 0.85f

    override fun dismiss() {
        super.dismiss()
        // Runs only when dialogId is set, so a dialog with no id leaves the map untouched.
        dialogId?.let(instances::remove)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(R.layout.core_loading_dialog)

        val point = Point()
        window?.windowManager?.defaultDisplay?.getSize(point)

        // Share of the screen width, capped at 400dp
        val width = minOf(point.x * widthRatio, context.dpToPx(400f))

        // Only the width is fixed, and the height wraps the layout's content.
        window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    companion object {
        @JvmField
        val instances = SparseArray<WeakReference<LoadingDialog>>()
    }
}
