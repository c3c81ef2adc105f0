/*
 * Loads the config and then the screens once, when the view model is created, and sets loaded only
 * if both succeed. The screens are requested only after the config succeeded; on any failure
 * loaded never gets a value.
 */
package ru.belvifen.europa.presentation.screen.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.belvifen.europa.domen.repository.MainRepository
import ru.belvifen.europa.presentation.base.BaseViewModel

class SplashViewModel(private val repository: MainRepository) : BaseViewModel() {

    private val _loaded = MutableLiveData<Boolean>()

    /**
     * True once the config and the screens are loaded.
     */
    val loaded: LiveData<Boolean> = _loaded

    init {
        viewModelScope.launch {
            if (repository.getConfig().dataOrError() != null && repository.getScreens().dataOrError() != null) {
                _loaded.value = true
            }
        }
    }
}
