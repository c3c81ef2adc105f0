/*
 * A station from Config, made Serializable so PlaylistDialog gets it through its arguments.
 * isSelected is false unless set.
 */
package ru.belvifen.europa.domen.model

import java.io.Serializable

data class Station(
    val id: String,
    val title: String,
    val frequency: String?,
    val stream: String,
    val playlist: String,
    val image: String?,
    val isSelected: Boolean = false,
) : Serializable
