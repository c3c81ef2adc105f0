/*
 * Exposes the repository's news list and starts a fetch of a url in viewModelScope; the call's own
 * result only goes through dataOrError, and the list shown comes from repository.news, not from
 * this return value.
 */
package ru.belvifen.europa.presentation.screen.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.belvifen.europa.data.dto.NewsItem
import ru.belvifen.europa.domen.repository.MainRepository
import ru.belvifen.europa.presentation.base.BaseViewModel

class NewsViewModel(private val repository: MainRepository) : BaseViewModel() {

    val news: LiveData<List<NewsItem>> = repository.news

    fun load(url: String) {
        viewModelScope.launch { repository.getNews(url).dataOrError() }
    }
}
