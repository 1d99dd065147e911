/*
 * Shows a non-cancelable error dialog built from a CommonError in the arguments, filling the
 * message, button text and icon only where the error supplies them. onCreateView builds the
 * binding by hand and onDestroyView clears it, so the callbacks between them rely on it being set.
 * onStart sizes the window, while onViewCreated wires the button, which dismisses the dialog and
 * posts a result to the parent fragment manager. onViewCreated also logs a view event with the
 * shown message and network state.
 */
package app.error

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import app.ui.widget.dpToPx
import app.ui.binding2.ActionRowBinding
import mini.moon.common.R
import mini.moon.common.error.CommonError
import ui.AnalyticsTracker
import network.NetworkUtils
import java.util.HashMap
import kotlin.math.min

class CommonErrorDialogFragment : DialogFragment() {

    private var binding: ActionRowBinding? = null

    /**
     * Read once on first use; null when there are no arguments or no error under the key, in which
     * case the layout's own text and icon stay.
     */
    private val errorArgs: CommonError? by lazy {
        arguments?.getParcelable(ARG_COMMON_ERROR)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.common_error_dialog_fragment, container, false)

        val btnPrimaryId = R.id.btnPrimary
        // Each lookup throws with the missing view's resource name, so a layout without one of
        // these ids fails in onCreateView rather than later.
        val button = ViewBindings.findChildViewById<MaterialButton>(view, btnPrimaryId) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(btnPrimaryId)}"
        )

        val ivIconId = R.id.ivIcon
        val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, ivIconId) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(ivIconId)}"
        )

        val tvMessageId = R.id.tvMessage
        val caption = ViewBindings.findChildViewById<TextView>(view, tvMessageId) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(tvMessageId)}"
        )

        // Assumes the layout's root is a LinearLayout; any other root type fails this cast.
        binding = ActionRowBinding(view as LinearLayout, button, icon, caption)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        context?.let { ctx ->
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val size = Point()
                windowManager.defaultDisplay.getSize(size)
                val screenWidth = size.x
                // The width is 95% of the screen, capped at 400 dp: a 1000 px screen proposes 950
                // px, which is used unless 400 dp converts to fewer pixels.
                val proposedWidth = (screenWidth * 0.95f)
                val finalWidth = min(proposedWidth, ctx.dpToPx(400f))
                setLayout(finalWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.CENTER)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not close the dialog, which leaves the button as the
        // user's way out.
        isCancelable = false

        if (errorArgs?.message != null) {
            binding!!.caption.text = errorArgs?.message!!
        }
        if (errorArgs?.primaryButton != null) {
            binding!!.actionButton.text = errorArgs?.primaryButton!!
        }
        if (errorArgs?.iconRes != null) {
            binding!!.iconView.setImageResource(errorArgs?.iconRes!!)
        }
        // The button closes the dialog, then hands the result to the host's listener (its retry),
        // which may show the dialog again.
        binding!!.actionButton.setOnClickListener {
            dismiss()
            // The bundle is empty, so the listener learns only that the button was pressed.
            parentFragmentManager.setFragmentResult("common_error_request_key", Bundle())
        }
        val ctx = context
        val params = HashMap<String, String>()
        // Reads the caption after it was set, so the logged message is either the error's message
        // or the layout's default text.
        val message = binding!!.caption.text.toString()
        params.put("message", message)
        val isConnected = NetworkUtils.isNetworkConnected(context).toString()
        params.put("is_network_connected", isConnected)

        if (ctx != null) {
            val mFirebaseAnalytics = AnalyticsTracker.from(ctx)
            val bundle = Bundle()
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
            mFirebaseAnalytics.logger.logEvent(bundle, "view_common_error")
        }
    }


    companion object {
        const val ARG_COMMON_ERROR = "arg_common_error"
        const val DEFAULT_INT = 0
    }
}
