/*
 * Lets any implementer show text alerts, resource-based alerts, an error alert and a shared
 * loading dialog, all through the one Context it supplies as context2. The interface's default
 * methods hand off to the nested DialogHelper; showAlertResources resolves every string id through
 * context2 and then calls back into host.showAlertText, which reaches showAlertTextDialog, where
 * the AlertDialog is built and shown. Loading dialogs are cached in LoadingDialog.instances under
 * the context's hash code, so showCachedDialog and dismissDialog reach the same dialog only when
 * the host's context2 gives the same hash code both times.
 */
package app.launch

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.loading.LoadingDialog
import mini.moon.core.R
import java.lang.ref.WeakReference

interface AlertDialogHost {

    /**
     * Source of every string lookup, the dialog builder's context and the loading-dialog cache key
     * below.
     */
    val context2: Context

    /**
     * Overriding this also changes what showAlertRes and showErrorDialog display, because both end
     * up calling it.
     */
    fun showAlertText(
        title: String,
        message: String?,
        positiveButton: String,
        positiveAction: (() -> Unit)? = null,
        negativeButton: String? = null,
        negativeAction: (() -> Unit)? = null,
        neutralButton: String? = null,
        neutralAction: (() -> Unit)? = null,
        cancelable: Boolean = true,
    ) {
        DialogHelper.showAlertTextDialog(
            this,
            title,
            message,
            positiveButton,
            positiveAction,
            negativeButton,
            negativeAction,
            neutralButton,
            neutralAction,
            cancelable
        )
    }

    /**
     * Null negative or neutral ids stay null after resolution, so those buttons are not added.
     */
    fun showAlertRes(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int = R.string.common_ok,
        positiveAction: (() -> Unit)? = null,
        @StringRes negativeButton: Int? = null,
        negativeAction: (() -> Unit)? = null,
        @StringRes neutralButton: Int? = null,
        neutralAction: (() -> Unit)? = null,
        cancelable: Boolean = true,
    ) {
        DialogHelper.showAlertResources(
            this,
            title,
            message,
            positiveButton,
            positiveAction,
            negativeButton,
            negativeAction,
            neutralButton,
            neutralAction,
            cancelable
        )
    }

    object DialogHelper {

        //show loading dialog
        fun showCachedDialog(host: AlertDialogHost) {
            val context = host.context2
            val key = context.hashCode()
            val weakRef = LoadingDialog.instances[key]
            // A cached dialog whose weak reference has been cleared yields null here, so a fresh
            // dialog is created and replaces the stale entry under the same key.
            val dialog = weakRef?.get() ?: LoadingDialog(context).also {
                it.dialogId = key
                LoadingDialog.instances.put(key, WeakReference(it))
            }
            dialog.show()
        }

        fun dismissDialog(host: AlertDialogHost) {
            val context = host.context2
            val key = context.hashCode()
            // Does nothing when no dialog was ever cached for this context's hash code or the
            // cached one has been collected.
            LoadingDialog.instances[key]?.get()?.dismiss()
        }

        fun showErrorDialog(host: AlertDialogHost, message: String?) {
            val title = host.context2.getString(R.string.common_error_title)
            // Null, empty or whitespace-only messages fall back to common_error_message; for
            // example "  " shows the generic text.
            val msg = if (message.isNullOrBlank()) host.context2.getString(R.string.common_error_message) else message
            val btn = host.context2.getString(R.string.common_ok)
            host.showAlertText(
                title = title,
                message = msg,
                positiveButton = btn
            )
        }

        fun showAlertResources(
            host: AlertDialogHost,
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positiveButton: Int,
            positiveAction: (() -> Unit)? = null,
            @StringRes negativeButton: Int? = null,
            negativeAction: (() -> Unit)? = null,
            @StringRes neutralButton: Int? = null,
            neutralAction: (() -> Unit)? = null,
            cancelable: Boolean = true,
        ) {
            val title2 = host.context2.getString(title)
            val message2 = host.context2.getString(message)
            val positiveButton2 = host.context2.getString(positiveButton)
            // Ids are resolved only when non-null, so an absent optional button keeps a null
            // label.
            val negativeButton2 = negativeButton?.let(host.context2::getString)
            val neutralButton2 = neutralButton?.let(host.context2::getString)
            // Goes through host.showAlertText rather than showAlertTextDialog directly, so a
            // host's override applies to resource-based alerts too.
            host.showAlertText(
                title = title2,
                message = message2,
                positiveButton = positiveButton2,
                positiveAction = positiveAction,
                negativeButton = negativeButton2,
                negativeAction = negativeAction,
                neutralButton = neutralButton2,
                neutralAction = neutralAction,
                cancelable = cancelable
            )
        }

        fun showAlertTextDialog(
            host: AlertDialogHost,
            title: String,
            message: String?,
            positiveButton: String,
            positiveAction: (() -> Unit)? = null,
            negativeButton: String? = null,
            negativeAction: (() -> Unit)? = null,
            neutralButton: String? = null,
            neutralAction: (() -> Unit)? = null,
            cancelable: Boolean = true
        ) {
            // A null negative or neutral label leaves that button out; each click listener runs
            // its action only when one was given, and cancelable=false stops back-press and
            // outside-touch dismissal.
            AlertDialog.Builder(host.context2)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton) { _, _ -> positiveAction?.invoke() }
                .setNegativeButton(negativeButton) { _, _ -> negativeAction?.invoke() }
                .setNeutralButton(neutralButton) { _, _ -> neutralAction?.invoke() }
                .setCancelable(cancelable)
                .create()
                .show()
        }
    }
}
