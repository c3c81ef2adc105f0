package ru.belvifen.europa.data.base

/**
 * The result of a load: its data, or the error that stopped it.
 */
sealed class Resource<out T> {

    data class Success<out T>(val data: T) : Resource<T>()

    data class Error(val message: String) : Resource<Nothing>()
}
