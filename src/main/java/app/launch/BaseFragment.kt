/*
 * Base fragment that ties a view model to the shared dialog helpers. After the view is created it
 * calls onInit and then observeViewModel. Loading changes go through showLoading and hideLoading,
 * which subclasses can override, and errors show an error dialog.
 */
package app.launch

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment<V : NetworkViewModel> : Fragment(), AlertDialogHost {

    final override val context2: Context
        get() = requireContext()

    abstract val viewModel: V

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
        observeViewModel()
    }

    open fun onInit() {
    }

    open fun observeViewModel() {
        // Bound to the view's lifecycle, so observation ends with the view rather than the
        // fragment.
        viewModel.loadingState.observe(viewLifecycleOwner) { canLoading ->
            when {
                canLoading -> showLoading()
                else -> hideLoading()
            }
        }

        viewModel.errorState.observe(viewLifecycleOwner) { error: Throwable? ->
            AlertDialogHost.DialogHelper.showErrorDialog(this, error?.message)
        }
    }

    open fun showLoading() = AlertDialogHost.DialogHelper.showCachedDialog(this)

    open fun hideLoading() = AlertDialogHost.DialogHelper.dismissDialog(this)

    fun navigateBack() {
        // Does nothing while the fragment is detached, since activity is then null.
        activity?.onBackPressed()
    }
}
