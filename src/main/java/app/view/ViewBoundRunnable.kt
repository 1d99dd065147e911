package app.view

import android.view.View
import com.unity3d.services.ads.gmascar.managers.a_2
import java.lang.ref.WeakReference

// Runs the task only while the view has not been garbage collected.
class ViewBoundRunnable(view: View, task: a_2) : Runnable {
    /**
     * Assigning task here requires a_2 to be a Runnable.
     */
    val task: Runnable = task
    /**
     * A weak reference keeps this runnable from holding the view in memory.
     */
    val viewRef: WeakReference<View> = WeakReference(view)

    override fun run() {
        if (viewRef.get() !== null) {
            try {
                task.run()
            } catch (e: Exception) {}
        }
    }
}
