/*
 * Retrofit endpoints. Config and screens are paths under the service's base URL, while the other
 * three take whatever URL the caller passes (for playlists, Station.playlist). Each is suspend, so
 * failures throw.
 */
package ru.belvifen.europa.data.remote

import retrofit2.http.GET
import retrofit2.http.Url
import ru.belvifen.europa.data.dto.NewsItem
import ru.belvifen.europa.domen.model.Config
import ru.belvifen.europa.domen.model.PlaylistItem
import ru.belvifen.europa.domen.model.PodcastItem
import ru.belvifen.europa.domen.model.Screen

interface MainApi {

    @GET("config")
    suspend fun getConfig(): Config

    @GET("screens")
    suspend fun getScreens(): List<Screen>

    @GET
    suspend fun getPlaylist(@Url url: String): List<PlaylistItem>

    @GET
    suspend fun getPodcastEpisodes(@Url url: String): PodcastItem

    @GET
    suspend fun getNews(@Url url: String): List<NewsItem>
}
