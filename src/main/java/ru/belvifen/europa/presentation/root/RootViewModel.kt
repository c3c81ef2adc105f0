/*
 * Hands the repository's event LiveData to the root screen as it is; the view model keeps no state
 * of its own.
 */
package ru.belvifen.europa.presentation.root

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ru.belvifen.europa.domen.model.Event
import ru.belvifen.europa.domen.repository.MainRepository

class RootViewModel(repository: MainRepository) : ViewModel() {

    val event: LiveData<Event> = repository.event
}
