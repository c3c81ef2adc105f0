package ru.belvifen.europa.domen.model

/**
 * A podcast with its episodes, and the podcasts that can be picked instead.
 */
data class PodcastItem(
    val title: String,
    val podcasts: List<Podcast>?,
    val episodes: List<Episode>?,
) {

    data class Podcast(val title: String, val url: String)

    data class Episode(
        val id: String,
        val date: String,
        val name: String,
        val description: String?,
        val audio: String,
    )
}
