/*
 * The server's current event. Serializable so EventDialog can carry it in its arguments Bundle.
 */
package ru.belvifen.europa.domen.model

import java.io.Serializable

data class Event(
    val title: String?,
    val image: String?,
    val url: String,
) : Serializable
