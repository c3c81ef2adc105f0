/*
 * Implements MainRepository over MainApi. Every getter makes one request and wraps its outcome in
 * a Resource through load. Config, screens and news also post each success to LiveData that any
 * observer can read later, while playlists and podcasts are only returned. The event feed opens as
 * soon as the repository is built and posts every event it receives.
 */
package ru.belvifen.europa.data.repository_impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import ru.belvifen.europa.data.base.Resource
import ru.belvifen.europa.data.dto.NewsItem
import ru.belvifen.europa.data.remote.EventSource
import ru.belvifen.europa.data.remote.MainApi
import ru.belvifen.europa.domen.model.Config
import ru.belvifen.europa.domen.model.Event
import ru.belvifen.europa.domen.model.PlaylistItem
import ru.belvifen.europa.domen.model.PodcastItem
import ru.belvifen.europa.domen.model.Screen
import ru.belvifen.europa.domen.repository.MainRepository

class MainRepositoryImpl(
    private val api: MainApi,
    eventSource: EventSource,
) : MainRepository {

    private val _config = MutableLiveData<Config>()
    override val config: LiveData<Config> = _config

    private val _screens = MutableLiveData<List<Screen>>()
    override val screens: LiveData<List<Screen>> = _screens

    private val _event = MutableLiveData<Event>()
    override val event: LiveData<Event> = _event

    private val _news = MutableLiveData<List<NewsItem>>()
    override val news: LiveData<List<NewsItem>> = _news

    /**
     * The callback runs on OkHttp's thread, so postValue is needed instead of setting value.
     */
    init {
        eventSource.listen { _event.postValue(it) }
    }

    override suspend fun getConfig(): Resource<Config> = load(_config) { api.getConfig() }

    override suspend fun getScreens(): Resource<List<Screen>> = load(_screens) { api.getScreens() }

    override suspend fun getPlaylist(url: String): Resource<List<PlaylistItem>> = load { api.getPlaylist(url) }

    override suspend fun getPodcastEpisodes(url: String): Resource<PodcastItem> = load { api.getPodcastEpisodes(url) }

    override suspend fun getNews(url: String): Resource<List<NewsItem>> = load(_news) { api.getNews(url) }

    /**
     * Any failure of the request or of its reply comes back as Resource.Error; a success also
     * goes to target.
     */
    private suspend fun <T> load(target: MutableLiveData<T>? = null, request: suspend () -> T): Resource<T> =
        try {
            // postValue lets load run on any dispatcher, but observers get the value only after
            // the Success has been returned. A failed load leaves the previous LiveData value in
            // place.
            request().also { target?.postValue(it) }.let { Resource.Success(it) }
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled scope, such as viewModelScope being cleared, stops the
            // coroutine instead of turning into an Error.
            throw e
        } catch (e: Exception) {
            // An exception with no message falls back to toString(), which is then just its class
            // name.
            Resource.Error(e.message ?: e.toString())
        }
}
