/*
 * Loads the url of its Screen argument into a WebView when the view is created. The screen travels
 * in the arguments bundle under the key newInstance writes, and a screen without url leaves the
 * WebView blank.
 */
package ru.belvifen.europa.presentation.screen.web

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belvifen.europa.R
import ru.belvifen.europa.databinding.FragmentWebBinding
import ru.belvifen.europa.domen.model.Screen

/**
 * A web screen: its page.
 */
class WebFragment : Fragment(R.layout.fragment_web) {

    private val binding by viewBinding(FragmentWebBinding::bind)

    /**
     * Runs on each view creation, so the page loads again whenever the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screen = requireArguments().getSerializable(SCREEN) as Screen
        screen.url?.let(binding.webView::loadUrl)
    }

    companion object {
        private const val SCREEN = "screen"

        fun newInstance(screen: Screen) = WebFragment().apply { arguments = bundleOf(SCREEN to screen) }
    }
}
