/*
 * Plays podcast episodes through its own ExoPlayer and reports progress for a bar. load fetches a
 * podcast with its episodes into podcast, selectEpisode makes one current and starts it, and the
 * play, seek and share calls all act on that one player. A loop in viewModelScope samples the
 * position every 500 ms, and each selection or seek samples it at once so the bar moves without
 * waiting. The player lives as long as the view model and is released in onCleared.
 */
package ru.belvifen.europa.presentation.screen.podcast

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.belvifen.europa.domen.model.PodcastItem
import ru.belvifen.europa.domen.model.PodcastItem.Episode
import ru.belvifen.europa.domen.repository.MainRepository
import ru.belvifen.europa.presentation.base.BaseViewModel
import ru.belvifen.europa.utils.togglePlayback
import ru.belvifen.europa.presentation.screen.player.PlaybackState

/**
 * A podcast, its episodes and the playback of the current one.
 */
class PodcastViewModel : BaseViewModel(), KoinComponent {

    private val repository: MainRepository by inject()
    private val context: Context by inject()

    private val player = ExoPlayer.Builder(context).build()

    private val _podcast = MutableLiveData<PodcastItem>()
    val podcast: LiveData<PodcastItem> = _podcast

    private val _currentEpisode = MutableLiveData<Episode>()
    val currentEpisode: LiveData<Episode> = _currentEpisode

    private val _playbackState = MutableLiveData(PlaybackState(isPlaying = false))
    val playbackState: LiveData<PlaybackState> = _playbackState

    private val _progress = MutableLiveData(0)

    /**
     * The position in the current episode, in thousandths of its duration.
     */
    val progress: LiveData<Int> = _progress

    init {
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                _playbackState.value = PlaybackState(isPlaying)
            }
        })
        // The loop never ends by itself; it stops when viewModelScope is cancelled on clear. It
        // runs on the main dispatcher, the thread the player was built on.
        viewModelScope.launch {
            while (true) {
                updateProgress()
                delay(PROGRESS_INTERVAL_MS)
            }
        }
    }

    fun load(url: String) {
        viewModelScope.launch {
            // A failed fetch keeps the podcast already shown.
            repository.getPodcastEpisodes(url).dataOrError()?.let { _podcast.value = it }
        }
    }

    /**
     * Makes the episode current and plays it.
     */
    fun selectEpisode(episode: Episode) {
        _currentEpisode.value = episode
        player.setMediaItem(MediaItem.fromUri(episode.audio))
        // prepare and then play, so a new episode starts whatever the previous play state was.
        player.prepare()
        player.play()
        updateProgress()
    }

    fun play() = player.togglePlayback()

    /**
     * Example: at 10000 ms a step back of 30000 ms asks for -20000 ms, which seekTo clamps to 0.
     */
    fun seekBy(offsetMs: Long) = seekTo(player.currentPosition + offsetMs)

    /**
     * Seeks to a share (0 to 1) of the episode.
     */
    fun seekToShare(share: Float) {
        // Without a known duration a share can't become a position, so the touch is dropped.
        // Example: duration 600000 ms and share 0.25 seek to 150000 ms.
        if (player.duration != C.TIME_UNSET) seekTo((player.duration * share).toLong())
    }

    private fun seekTo(positionMs: Long) {
        val duration = player.duration
        // With an unknown duration only the lower bound at 0 can be kept.
        player.seekTo(if (duration == C.TIME_UNSET) positionMs.coerceAtLeast(0) else positionMs.coerceIn(0, duration))
        updateProgress()
    }

    private fun updateProgress() {
        val duration = player.duration
        // Example: 150000 ms into 600000 ms gives 150000 * 1000 / 600000 = 250. Multiplying before
        // dividing keeps the thousandths, in Long arithmetic; a zero or unknown duration gives 0
        // instead of a division.
        _progress.value = if (duration == C.TIME_UNSET || duration <= 0) 0 else (player.currentPosition * MAX_PROGRESS / duration).toInt()
    }

    override fun onCleared() {
        player.release()
    }

    companion object {
        const val MAX_PROGRESS = 1000
        const val SEEK_STEP_MS = 30_000L
        private const val PROGRESS_INTERVAL_MS = 500L
    }
}
