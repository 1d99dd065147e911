/*
 * Adds a retry action and a cancelable flag to an alert host.
 */
package app.launch

interface LoadingDialogHost : AlertDialogHost {
    fun retry()
    val isCancelable: Boolean
}
