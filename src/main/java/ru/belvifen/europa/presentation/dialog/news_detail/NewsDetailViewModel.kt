/*
 * Exposes the item with the given id from the repository's news.
 */
package ru.belvifen.europa.presentation.dialog.news_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import ru.belvifen.europa.data.dto.NewsItem
import ru.belvifen.europa.domen.repository.MainRepository

class NewsDetailViewModel(newsId: String, repository: MainRepository) : ViewModel() {

    /**
     * map runs only when news emits, so there is no value until news loads. A missing id gives
     * null, and for duplicate ids the first match wins.
     */
    val newsItem: LiveData<NewsItem?> = Transformations.map(repository.news) { news -> news.find { it.id == newsId } }
}
