/*
 * Shows one news item found by id among the news the repository last loaded. show stores the id in
 * the arguments, Koin builds the view model with that id, and the views are filled whenever
 * newsItem emits a match. If no news has been loaded yet, only the close button works.
 */
package ru.belvifen.europa.presentation.dialog.news_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.belvifen.europa.BuildConfig
import ru.belvifen.europa.R
import ru.belvifen.europa.databinding.DialogNewsDetailBinding
import ru.belvifen.europa.utils.loadImage

/**
 * One news item: its category, title, image and body.
 */
class NewsDetailDialog : DialogFragment() {

    /**
     * Lazy, so Koin reads the id from the arguments on first access, in onCreateView, after show
     * has set them.
     */
    private val viewModel by viewModel<NewsDetailViewModel> { parametersOf(requireArguments().getString(NEWS_ID)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_EdgeDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNewsDetailBinding.inflate(inflater, container, false)
        binding.closeView.setOnClickListener { dismiss() }
        // A null item means the id is not in the current list, and the views then stay as
        // inflated.
        viewModel.newsItem.observe(this) { item ->
            item ?: return@observe
            binding.categoryNameView.text = item.category
            binding.titleView.text = item.title
            binding.imageView.loadImage(item.image)
            // BASE_URL as base lets relative links and images in the body resolve against the API
            // host. A null body loads an empty page.
            binding.webView.loadDataWithBaseURL(BuildConfig.BASE_URL, item.body.orEmpty(), "text/html", "utf-8", null)
        }
        return binding.root
    }

    companion object {
        private const val TAG = "NewsDetailDialog"
        private const val NEWS_ID = "news_id"

        fun show(fragmentManager: FragmentManager, newsId: String) {
            NewsDetailDialog().apply { arguments = bundleOf(NEWS_ID to newsId) }.show(fragmentManager, TAG)
        }
    }
}
