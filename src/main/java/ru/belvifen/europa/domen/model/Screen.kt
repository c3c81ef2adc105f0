/*
 * One page from the screens request. The constants below are kind values, and Serializable lets a
 * Screen travel in a Bundle.
 */
package ru.belvifen.europa.domen.model

import java.io.Serializable

data class Screen(
    val kind: String,
    val title: String,
    val url: String?,
) : Serializable {

    companion object {
        const val PLAYER = "player"
        const val PODCAST = "podcast"
        const val NEWS = "news"
    }
}
