/*
 * Shows the splash while SplashViewModel loads, and navigates to the pager when loaded gets a
 * value. The observer ignores the value itself, and a failed load never sets one, so the splash
 * then stays on screen.
 */
package ru.belvifen.europa.presentation.screen.splash

import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.belvifen.europa.R
import ru.belvifen.europa.databinding.FragmentSplashBinding
import ru.belvifen.europa.presentation.base.BaseFragment

class SplashFragment : BaseFragment<FragmentSplashBinding, SplashViewModel>(R.layout.fragment_splash) {

    override val viewModel by viewModel<SplashViewModel>()

    override val binding by viewBinding(FragmentSplashBinding::bind)

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.loaded.observe(viewLifecycleOwner) {
            NavHostFragment.findNavController(this).navigate(R.id.action_splash_to_pager)
        }
    }
}
