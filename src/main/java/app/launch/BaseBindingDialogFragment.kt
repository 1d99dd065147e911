/*
 * Base dialog fragment that inflates a bound layout and shows it as a centered dialog on a
 * transparent background. onCreateView inflates layoutId, onViewCreated runs onInit and then ties
 * the view model's loading and error states to the shared dialog helpers, and onStart sizes the
 * window. The binding lives from onCreateView to onDestroyView.
 */
package app.launch

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.ui.widget.dpToPx

abstract class BaseBindingDialogFragment<B : ViewDataBinding, V : NetworkViewModel> : DialogFragment()
        , AlertDialogHost {

    abstract val viewModel : V

    @get:LayoutRes
    abstract val layoutId: Int

    private var _binding: B? = null
    /**
     * Throws NullPointerException outside the onCreateView to onDestroyView window.
     */
    protected val binding get() = _binding!!

    open val dialogWidthRatio: Float = 0.8f // 寬度為螢幕 80%

    final override val context2: Context
        get() = requireContext()

    open fun onInit() {
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent and is not attached, because the dialog window
        // hosts the root.
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId,
            /* parent = */ null,
            /* attachToParent = */ false
        )
        return _binding!!.root
    }

    final override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            // 背景透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val displayMetrics = Point()
            window.windowManager.defaultDisplay.getSize(displayMetrics)

            val screenWidth = displayMetrics.x
            // The width is the screen width times the ratio, capped at 400 dp converted by dpToPx,
            // then truncated. Example: with a cap of 1050 px, a 1080 px screen gives 864, while a
            // 1440 px screen gives 1152, which is capped to 1050.
            val width = (screenWidth * dialogWidthRatio).coerceAtMost(requireContext().dpToPx(400f)).toInt()


            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onInit runs before the observers are attached.
        onInit()

        // Observers bound to viewLifecycleOwner stop when the view is destroyed and do not pile up
        // when it is recreated.
        viewModel.loadingState.observe(viewLifecycleOwner){ canLoading: Boolean ->
            when {
                canLoading -> AlertDialogHost.DialogHelper.showCachedDialog(this)
                else -> AlertDialogHost.DialogHelper.dismissDialog(this)
            }
        }
        viewModel.errorState.observe(viewLifecycleOwner){ error: Throwable? ->
            AlertDialogHost.DialogHelper.showErrorDialog(this, error?.message)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
