/*
 * Station lists from the config request. Either list is null when the reply lacks it.
 */
package ru.belvifen.europa.domen.model

data class Config(
    val stations: List<Station>?,
    val regionStations: List<Station>?,
)
