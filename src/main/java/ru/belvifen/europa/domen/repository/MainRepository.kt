/*
 * Defines the contract for app data: config and screens each pair an observable LiveData with a
 * suspending fetch wrapped in Resource, event is only observable, and playlists, podcast episodes
 * and news are fetched by URL, with news also observable.
 */
package ru.belvifen.europa.domen.repository

import androidx.lifecycle.LiveData
import ru.belvifen.europa.data.base.Resource
import ru.belvifen.europa.data.dto.NewsItem
import ru.belvifen.europa.domen.model.Config
import ru.belvifen.europa.domen.model.Event
import ru.belvifen.europa.domen.model.PlaylistItem
import ru.belvifen.europa.domen.model.PodcastItem
import ru.belvifen.europa.domen.model.Screen

interface MainRepository {

    val config: LiveData<Config>
    suspend fun getConfig(): Resource<Config>

    val screens: LiveData<List<Screen>>
    suspend fun getScreens(): Resource<List<Screen>>

    val event: LiveData<Event>

    suspend fun getPlaylist(url: String): Resource<List<PlaylistItem>>

    suspend fun getPodcastEpisodes(url: String): Resource<PodcastItem>

    suspend fun getNews(url: String): Resource<List<NewsItem>>

    val news: LiveData<List<NewsItem>>

}
