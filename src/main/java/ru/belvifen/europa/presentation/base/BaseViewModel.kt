/*
 * Gives view models one place to report failed loads as text.
 */
package ru.belvifen.europa.presentation.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.belvifen.europa.data.base.Resource

/**
 * Holds the last failed load, which BaseFragment shows.
 */
abstract class BaseViewModel : ViewModel() {

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    /**
     * A Success gives its data. An Error stores its message in error and gives null, so callers
     * continue only on data. Setting value requires the main thread.
     */
    protected fun <T> Resource<T>.dataOrError(): T? = when (this) {
        is Resource.Success -> data
        is Resource.Error -> {
            _error.value = message
            null
        }
    }
}
