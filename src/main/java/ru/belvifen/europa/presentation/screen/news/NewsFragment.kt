/*
 * Shows one screen's news items in a list and opens a tapped item's id in NewsDetailDialog. The
 * Screen arrives in the arguments bundle written by newInstance, and initView asks the view model
 * to load its url once. The rows themselves come only from the view model's news LiveData, which
 * reaches the adapter through submitList. So load just triggers the repository, and the list shows
 * whatever the repository's news holds.
 */
package ru.belvifen.europa.presentation.screen.news

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.belvifen.europa.R
import ru.belvifen.europa.data.dto.NewsItem
import ru.belvifen.europa.databinding.FragmentNewsBinding
import ru.belvifen.europa.databinding.ItemNewsBinding
import ru.belvifen.europa.domen.model.Screen
import ru.belvifen.europa.presentation.base.BaseAdapter
import ru.belvifen.europa.presentation.base.BaseFragment
import ru.belvifen.europa.presentation.base.BaseHolder
import ru.belvifen.europa.presentation.base.EqualityComparator
import ru.belvifen.europa.presentation.dialog.news_detail.NewsDetailDialog
import ru.belvifen.europa.utils.loadImage

/**
 * A news screen: its items; a tap opens one in the detail dialog.
 */
class NewsFragment : BaseFragment<FragmentNewsBinding, NewsViewModel>(R.layout.fragment_news) {

    override val viewModel by viewModel<NewsViewModel>()

    override val binding by viewBinding(FragmentNewsBinding::bind)

    /**
     * Built lazily and kept by the fragment instance, so the same adapter serves each new view;
     * requireActivity is reached only inside the click handler, when the fragment is attached.
     */
    private val newsAdapter by lazy {
        BaseAdapter<NewsItem, ItemNewsBinding>(
            { inflater, parent -> ItemNewsBinding.inflate(inflater, parent, false) },
            { NewsHolder(it) },
            EqualityComparator(),
        ) { item, _ ->
            NewsDetailDialog.show(requireActivity().supportFragmentManager, item.id)
        }
    }

    override fun FragmentNewsBinding.initView(view: View, savedInstanceState: Bundle?) {
        newsItemsView.adapter = newsAdapter
        // Skipped when state is restored, so a rotation starts no second fetch while the view
        // model keeps its news; a screen without url loads nothing.
        if (savedInstanceState == null) {
            (requireArguments().getSerializable(SCREEN) as Screen).url?.let(viewModel::load)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner so the observer goes away with the view; submitList diffs
        // each new list against the old one with EqualityComparator.
        viewModel.news.observe(viewLifecycleOwner, newsAdapter::submitList)
    }

    private class NewsHolder(binding: ItemNewsBinding) : BaseHolder<NewsItem, ItemNewsBinding>(binding) {

        /**
         * A row shows only the image; the title serves as its content description for screen
         * readers.
         */
        override fun bind(item: NewsItem) {
            binding.newsImageView.loadImage(item.image)
            binding.newsImageView.contentDescription = item.title
        }
    }

    companion object {
        private const val SCREEN = "screen"

        /**
         * The screen is kept in the arguments bundle so the system can recreate the fragment with
         * it; initView reads it back under the same key.
         */
        fun newInstance(screen: Screen) = NewsFragment().apply { arguments = bundleOf(SCREEN to screen) }
    }
}
