/*
 * Inflates the data-binding layout named by layoutId and ties its lifecycle to the fragment's
 * view. The binding lives from onCreateView until onDestroyView clears it; subclasses hook in
 * through onViewReady.
 */
package app.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<VB : ViewDataBinding, VM: NetworkViewModel> : BaseFragment<VM>() {

    private var viewBinding: VB? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    val binding: VB
        get() = viewBinding!!

    @get:LayoutRes
    abstract val layoutId: Int

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false, null)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    final override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be collected while the fragment survives.
        viewBinding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the base onViewCreated.
        onViewReady()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun onViewReady() {}
}
