/*
 * Base for fragments inflated from a layout id. Once the view exists, it runs the subclass's
 * initView on the binding and then starts observing the view model, so views are set up before any
 * LiveData is delivered. Subclasses supply viewModel and binding, and analytics comes lazily from
 * Koin.
 */
package ru.belvifen.europa.presentation.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.inject
import ru.belvifen.europa.utils.analytics.Analytics

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    abstract val viewModel: VM

    abstract val binding: VB

    protected val analytics: Analytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is first read here, so a subclass must be able to produce it from the created
        // view by this point.
        binding.initView(view, savedInstanceState)
        observeViewModel()
    }

    protected open fun VB.initView(view: View, savedInstanceState: Bundle?) = Unit

    /**
     * Shows each failed load of the view model.
     */
    protected open fun observeViewModel() {
        // Tied to the view's lifecycle, so a recreated view gets one observer and no toast reaches
        // a destroyed view.
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }
}
