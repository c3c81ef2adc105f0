package ru.belvifen.europa.domen.model

/**
 * One song of a station's playlist: played ones have next = false, upcoming ones next = true.
 */
data class PlaylistItem(
    val artist: String,
    val song: String,
    val image: String?,
    val time: String?,
    val next: Boolean,
)
