/*
 * Drives the radio player: it follows the repository's config, keeps the station list with the
 * selected one marked, plays the selected stream through one ExoPlayer and fetches that station's
 * playlist for the song now playing. Every config value and every setStation call ends in select,
 * which rebuilds the list, swaps the media item and restarts the playlist fetch. The chosen ids go
 * to DataStore, so the next config restores them. The view gets the player through setAdUiData,
 * but the view model owns it: onCleared stops observing the config and releases it.
 */
package ru.belvifen.europa.presentation.screen.player

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.belvifen.europa.BuildConfig
import ru.belvifen.europa.data.local.DataStore
import ru.belvifen.europa.domen.model.Config
import ru.belvifen.europa.domen.model.Station
import ru.belvifen.europa.domen.repository.MainRepository
import ru.belvifen.europa.presentation.base.BaseViewModel
import ru.belvifen.europa.utils.togglePlayback
import stubs.ads.AdService

/**
 * The stations of the config, the selected one (a list station or a region station, remembered in
 * DataStore), its stream and the song now playing on it.
 */
class PlayerViewModel : BaseViewModel(), KoinComponent {

    private val repository: MainRepository by inject()
    private val dataStore: DataStore by inject()
    private val context: Context by inject()

    private val player = ExoPlayer.Builder(context).build()
    private val adService = AdService(context, BuildConfig.YANDEX_API_KEY)

    private val _stations = MutableLiveData<List<Station>>()
    val stations: LiveData<List<Station>> = _stations

    private val _selectedRegionStation = MutableLiveData<Station?>()
    val selectedRegionStation: LiveData<Station?> = _selectedRegionStation

    private val _mediaState = MutableLiveData<MediaState>()
    val mediaState: LiveData<MediaState> = _mediaState

    private val _playbackState = MutableLiveData(PlaybackState(isPlaying = false))
    val playbackState: LiveData<PlaybackState> = _playbackState

    private val _showAdUi = MutableLiveData(false)
    val showAdUi: LiveData<Boolean> = _showAdUi

    private var config = Config(emptyList(), emptyList())
    private var mediaJob: Job? = null

    /**
     * Runs on each config value on the main thread. The region station is the stored one or else
     * the first region station; the selected station is looked up by stored id across list and
     * region stations, then falls back to the first list station, then to the region station.
     */
    private val configObserver = Observer<Config> { config ->
        this.config = config
        val regionStations = getRegionStations()
        _selectedRegionStation.value = regionStations.find { it.id == dataStore.regionStationId } ?: regionStations.firstOrNull()
        val station = (config.stations.orEmpty() + regionStations).find { it.id == dataStore.stationId }
        // Example: stored stationId matches nothing and the list is [A, B], so A is selected; with
        // an empty list and regions [R1, R2] and no stored region id, R1 is; with both empty the
        // observer returns and the player is left as it was.
        select(station ?: config.stations?.firstOrNull() ?: _selectedRegionStation.value ?: return@Observer)
    }

    init {
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                _playbackState.value = PlaybackState(isPlaying)
            }
        })
        // observeForever because a view model has no lifecycle owner; the removeObserver in
        // onCleared is what releases this view model from the repository.
        repository.config.observeForever(configObserver)
    }

    fun getRegionStations(): List<Station> = config.regionStations.orEmpty()

    /**
     * Selects a list station or a region station; its stream plays if one was playing.
     */
    fun setStation(station: Station) {
        // Only a region station changes the region selection and its stored id; a station of
        // either kind becomes the stored stationId.
        if (getRegionStations().any { it.id == station.id }) {
            _selectedRegionStation.value = station
            dataStore.regionStationId = station.id
        }
        dataStore.stationId = station.id
        select(station)
    }

    /**
     * Starts the selected station's stream, or stops it when it plays.
     */
    fun play() = player.togglePlayback()

    fun setAdUiData(playerView: PlayerView, adsLayout: ViewGroup) {
        playerView.player = player
        // The callback sets the LiveData value directly, so the ad service has to call it on the
        // main thread.
        adService.bind(playerView, adsLayout) { _showAdUi.value = it }
    }

    private fun select(station: Station) {
        // Only list stations appear here, so picking a region station marks none of them, unless
        // one shares its id.
        _stations.value = config.stations.orEmpty().map { it.copy(isSelected = it.id == station.id) }
        player.setMediaItem(MediaItem.fromUri(station.stream))
        // setMediaItem leaves the player idle, so it is prepared again only when playback was
        // wanted: a playing player goes on with the new stream, a stopped one waits for play.
        if (player.playWhenReady) player.prepare()
        // Cancels the previous station's playlist fetch so a late reply can't put that station's
        // song over the new one.
        mediaJob?.cancel()
        mediaJob = viewModelScope.launch {
            // The first entry not flagged next is taken as the song now playing; an error or no
            // such entry leaves mediaState unchanged.
            repository.getPlaylist(station.playlist).dataOrError()
                ?.firstOrNull { !it.next }
                ?.let { _mediaState.value = MediaState(it.image, it.artist, it.song) }
        }
    }

    override fun onCleared() {
        // Without this the repository would keep the view model reachable and go on calling select
        // after the player is released.
        repository.config.removeObserver(configObserver)
        player.release()
    }
}
