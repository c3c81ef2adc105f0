package ru.belvifen.europa.utils

import android.widget.ImageView
import androidx.media3.common.Player
import coil.load

fun ImageView.loadImage(url: String?) {
    load(url)
}

fun Boolean?.orFalse(): Boolean = this ?: false

/**
 * Starts playback, or pauses it when the player plays or is about to.
 */
fun Player.togglePlayback() {
    if (playWhenReady) {
        pause()
    } else {
        prepare()
        play()
    }
}
