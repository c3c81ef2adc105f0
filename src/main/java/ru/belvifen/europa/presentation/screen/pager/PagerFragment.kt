package ru.belvifen.europa.presentation.screen.pager

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.belvifen.europa.R
import ru.belvifen.europa.databinding.FragmentPagerBinding
import ru.belvifen.europa.domen.model.Screen
import ru.belvifen.europa.presentation.base.BaseFragment
import ru.belvifen.europa.presentation.screen.news.NewsFragment
import ru.belvifen.europa.presentation.screen.player.PlayerFragment
import ru.belvifen.europa.presentation.screen.podcast.PodcastFragment
import ru.belvifen.europa.presentation.screen.web.WebFragment

class PagerFragment : BaseFragment<FragmentPagerBinding, PagerViewModel>(R.layout.fragment_pager) {

    override val viewModel by viewModel<PagerViewModel>()

    override val binding by viewBinding(FragmentPagerBinding::bind)

    override fun observeViewModel() {
        super.observeViewModel()
        // The splash image covers the pager until the screens are there.
        viewModel.screens.observe(viewLifecycleOwner) { screens ->
            // Every page stays: a page let go would clear its view model, and with it stop its player.
            binding.mainPager.offscreenPageLimit = screens.size.coerceAtLeast(1)
            binding.mainPager.adapter = ScreensAdapter(this, screens)
            binding.splashImageView.isVisible = false
        }
    }

    /**
     * One page per screen, by its kind; any other kind is a web page.
     */
    private class ScreensAdapter(fragment: Fragment, private val screens: List<Screen>) : FragmentStateAdapter(fragment) {

        override fun getItemCount() = screens.size

        override fun createFragment(position: Int): Fragment {
            val screen = screens[position]
            return when (screen.kind) {
                Screen.PLAYER -> PlayerFragment()
                Screen.PODCAST -> PodcastFragment.newInstance(screen)
                Screen.NEWS -> NewsFragment.newInstance(screen)
                else -> WebFragment.newInstance(screen)
            }
        }
    }
}
