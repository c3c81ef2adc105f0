package ru.belvifen.europa.presentation.screen.player

/**
 * The song now playing on the selected station.
 */
data class MediaState(val imageUrl: String?, val artist: String, val song: String)

data class PlaybackState(val isPlaying: Boolean)
