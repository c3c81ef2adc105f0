/*
 * Loads a station's playlist through the repository injected from Koin and splits it into upcoming
 * and played songs, each in its own LiveData. A failed load goes to the inherited error and leaves
 * both lists unchanged.
 */
package ru.belvifen.europa.presentation.dialog.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.belvifen.europa.domen.model.PlaylistItem
import ru.belvifen.europa.domen.model.Station
import ru.belvifen.europa.domen.repository.MainRepository
import ru.belvifen.europa.presentation.base.BaseViewModel

class PlaylistViewModel : BaseViewModel(), KoinComponent {

    private val repository: MainRepository by inject()

    private val _playedSongs = MutableLiveData<List<PlaylistItem>>()
    val playedSongs: LiveData<List<PlaylistItem>> = _playedSongs

    private val _nextSongs = MutableLiveData<List<PlaylistItem>>()
    val nextSongs: LiveData<List<PlaylistItem>> = _nextSongs

    /**
     * Each call starts a new coroutine, so overlapping loads set the lists in whatever order they
     * finish.
     */
    fun load(station: Station) {
        viewModelScope.launch {
            // partition keeps the original order. For example, [A next=false, B next=true, C
            // next=false] gives next = [B] and played = [A, C].
            repository.getPlaylist(station.playlist).dataOrError()?.let { playlist ->
                val (next, played) = playlist.partition { it.next }
                // viewModelScope resumes on the main dispatcher, so value can be set directly.
                _playedSongs.value = played
                _nextSongs.value = next
            }
        }
    }
}
