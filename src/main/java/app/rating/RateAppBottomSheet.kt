/*
 * Bottom sheet that asks for a star rating and acts on the score. onCreateView binds the layout by
 * hand, and the later callbacks reach that binding through non-null assertions. Picking a rating
 * enables the action label and sets its text. Clicking the label logs the rating. A score of 4 or
 * more then opens a confirm dialog, and a lower score opens an email composer or shows a thank-you
 * toast. Factory stores the email, app name and title as arguments.
 */
package app.rating

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.listeners.DialogActionClickListener
import app.listeners.RateDialogClickListener
import app.ui.binding2.RatingItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import mini.moon.common.R
import mini.moon.common.rate.ApplicationRatingBar
import ui.AnalyticsLoggerBuilder

internal class RateAppBottomSheet : BottomSheetDialogFragment(),
    View.OnClickListener {

    /**
     * Set only in onCreateView, once all required views are found; null before that.
     */
    private var binding: RatingItemBinding? = null

    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.buttonNoThanks -> {
                dialog?.dismiss()
            }
            id == R.id.buttonRateApp -> {
                val rating = binding!!.ratingBar.rating
                // Truncates the float rating, so 3.5 stars is logged and passed on as "3".
                val curRatingString: String = rating.toInt().toString()
                val ctx = context
                if (ctx != null) {
                    val params = hashMapOf("rating" to curRatingString)
                    val logger = AnalyticsLoggerBuilder(ctx).build()
                    val bundle = Bundle()
                    for ((key, value) in params) {
                        bundle.putString(key, value)
                    }
                    logger.analytics().logEvent(bundle, "click_rate_app")
                }
                // Only the low-score path dismisses the sheet here. For 4 or more, the dialog
                // buttons get this fragment and the truncated rating.
                if (rating >= 4f) {
                    AlertDialog.Builder(activity).setTitle(R.string.common_rate_title)
                        .setMessage(R.string.common_rate_message).setCancelable(false)
                        .setPositiveButton(
                            R.string.common_open_google_play,
                            RateDialogClickListener(2, this@RateAppBottomSheet, curRatingString)
                        )
                        .setNegativeButton(
                            R.string.common_not_now,
                            DialogActionClickListener(1, this@RateAppBottomSheet, curRatingString)
                        ).show()
                } else {
                    // orEmpty treats a missing and a null email alike, and both lead to the
                    // thank-you toast.
                    val email = arguments?.getString(KEY_EMAIL).orEmpty()
                    if (email.isNotEmpty()) {
                        // For app name "Foo" the subject is "[Feedback] Foo"; a blank or missing
                        // name yields null, and the plain "Feedback" subject is used.
                        val subject = arguments?.getString(KEY_APP_NAME)?.takeIf { it.isNotBlank() }?.let { "[Feedback] $it" }
                        val ctx = context
                        if (ctx != null) {
                            val intent1 = Intent(Intent.ACTION_SENDTO)
                            intent1.data = Uri.parse("mailto:")
                            val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                            intent.putExtra(Intent.EXTRA_SUBJECT, subject ?: "Feedback")
                            // The mailto selector limits which apps can resolve the send intent to
                            // mail handlers, while the recipient and subject travel as extras on
                            // the outer intent.
                            intent.selector = intent1
                            // If no app can take the intent, the exception is caught and a toast
                            // is shown.
                            try {
                                ctx.startActivity(intent)
                            } catch (e: Exception) {
                                Toast.makeText(ctx, "Oops, Something went wrong", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(context, getString(R.string.thanks_for_rating), Toast.LENGTH_SHORT).show()
                    }
                    // Runs after either feedback outcome, including when the context was null and
                    // nothing was sent.
                    dialog?.dismiss()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.bottom_sheet_fragment_rate_app, container, false)
        // id follows each lookup, so if one fails, the exception names the first missing view.
        var id = R.id.buttonRateApp
        val view1 = view.findViewById<TextView?>(id)
        if (view1 != null) {
            id = R.id.ratingBar
            val ratingBar = view.findViewById<ApplicationRatingBar?>(id)
            if (ratingBar != null) {
                id = R.id.textAppName
                val title = view.findViewById<MaterialTextView?>(id)
                if (title != null) {
                    val rootView = view as LinearLayout
                    binding = RatingItemBinding(rootView, view1, ratingBar, title)
                    return rootView
                }
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label is enabled only once a rating is picked. Its text uses the same 4-star split
        // as onClick, so it names the action a click will take.
        binding!!.ratingBar.onRateListener = { rating ->
            binding!!.label.isEnabled = true
            if (rating >= 4) {
                binding!!.label.text = getString(R.string.common_action_rate_app_short)
            } else {
                binding!!.label.text = getString(R.string.common_send_feedback)
            }
        }
        binding!!.label.setOnClickListener(this)


        // A non-empty title argument wins; otherwise a non-empty app name fills the formatted
        // title. With neither, the layout's own text stays.
        val title = arguments?.getString("title").orEmpty()
        if (title.isNotEmpty()) {
            binding!!.countText.text = title
        } else {
            val appName = arguments?.getString("appName").orEmpty()
            if (appName.isNotEmpty()) {
                binding!!.countText.text = getString(R.string.rate_app_title_app_name, appName)
            }
        }

        val ctx = context
        if (ctx != null) {
            AnalyticsLoggerBuilder(ctx).build().analytics().logEvent(Bundle(), "view_rate_app")
        }
    }

    /**
     * Container id 0 adds the fragment with no parent view. Allowing state loss lets the commit
     * run after the host has saved its state, and an IllegalStateException from the transaction
     * leaves the sheet unshown.
     */
    override fun show(manager: FragmentManager, tag: String?) {

        try {
            val ft = manager.beginTransaction()
            ft.add(0, this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
        }
    }

    internal object Factory {
        /**
         * Any of the three values may be null, and the readers fall back for null just as for an
         * empty or blank value.
         */
        fun newInstance(email: String?, appName: String?, title: String?): RateAppBottomSheet {
            val bottomSheetDialogFragment = RateAppBottomSheet()
            val bundle = bundleOf(
                KEY_EMAIL to email,
                KEY_APP_NAME to appName,
                "title" to title
            )
            bottomSheetDialogFragment.arguments = bundle
            return bottomSheetDialogFragment
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0

        const val KEY_EMAIL = "email"
        const val KEY_APP_NAME = "appName"
    }
}
