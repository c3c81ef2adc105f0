/*
 * Passes the repository's list of screens to the pager as it is; each Screen there becomes one
 * page.
 */
package ru.belvifen.europa.presentation.screen.pager

import androidx.lifecycle.LiveData
import ru.belvifen.europa.domen.model.Screen
import ru.belvifen.europa.domen.repository.MainRepository
import ru.belvifen.europa.presentation.base.BaseViewModel

class PagerViewModel(repository: MainRepository) : BaseViewModel() {

    val screens: LiveData<List<Screen>> = repository.screens
}
