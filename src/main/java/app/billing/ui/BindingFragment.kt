/*
 * Base dialog fragment that inflates a data-binding layout from layoutId, sizes its window on
 * start and hands control to subclasses through setupViews once the view exists. The binding is
 * set in onCreateView and cleared in onDestroyView, so subclasses should read it only between
 * those calls.
 */
package app.billing.ui

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import kotlin.math.min

abstract class BindingFragment<T : ViewDataBinding> : DialogFragment() {

    abstract val layoutId: Int

    /**
     * Null outside the view lifecycle; onCreateView asserts it is non-null right after inflating.
     */
    var binding: T? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToParent false, so the returned root is not yet
        // attached.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false, null)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onStart() {
        super.onStart()
        context?.run {
            dialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val size = Point()
                // Example: a 1080px-wide display at density 2.75 gives min(1026, 1100), so the
                // width is 1026px.
                windowManager.defaultDisplay.getSize(size)
                // 95% of the screen width, capped at 400dp
                setLayout(min(size.x * 0.95f, 400f * resources.displayMetrics.density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    abstract fun setupViews()
}
