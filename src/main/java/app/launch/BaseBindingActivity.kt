/*
 * Adds data binding to the base activity. onCreate runs the base setup, sets layoutId as the bound
 * content with this activity as lifecycle owner, then calls onPreCreate, onInit and
 * observeViewModel in that order. By default the loading state shows or dismisses a cached dialog,
 * and each error shows an error dialog with its message.
 */
package app.launch

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<B : ViewDataBinding, V : NetworkViewModel> : BaseActivity(){

    abstract val viewModel: V

    @get:LayoutRes
    abstract val layoutId: Int

    private var _binding: B? = null

    /**
     * Throws IllegalStateException if read before onCreate sets the binding or after onDestroy
     * clears it.
     */
    protected val binding: B
        get() = _binding ?: error("Did you call binding before super.onCreate()?")

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView<B>(this, layoutId).apply {
            lifecycleOwner = this@BaseBindingActivity
        }
        onPreCreate()
        onInit()
        observeViewModel()
    }

    open fun onPreCreate() {
    }

    open fun onInit() {
    }

    open fun observeViewModel() {
        viewModel.loadingState.observe(this) { canLoading ->
            when {
                canLoading -> AlertDialogHost.DialogHelper.showCachedDialog(this)
                else -> AlertDialogHost.DialogHelper.dismissDialog(this)
            }
        }

        viewModel.errorState.observe(this){ error: Throwable? ->
            AlertDialogHost.DialogHelper.showErrorDialog(this, error?.message)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


}
