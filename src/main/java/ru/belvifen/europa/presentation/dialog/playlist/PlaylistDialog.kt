/*
 * Opened through show with a Station in its arguments. It fills the header from the station,
 * builds two song lists fed by PlaylistViewModel's played and next LiveData, and loads the
 * playlist only on first creation. After a configuration change, the kept view model re-delivers
 * its lists to the new observers. Load errors appear as toasts, and rows do nothing when tapped.
 */
package ru.belvifen.europa.presentation.dialog.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.belvifen.europa.R
import ru.belvifen.europa.databinding.DialogPlaylistBinding
import ru.belvifen.europa.databinding.ItemPlaylistBinding
import ru.belvifen.europa.domen.model.PlaylistItem
import ru.belvifen.europa.domen.model.Station
import ru.belvifen.europa.presentation.base.BaseAdapter
import ru.belvifen.europa.presentation.base.BaseHolder
import ru.belvifen.europa.presentation.base.EqualityComparator
import ru.belvifen.europa.utils.loadImage

/**
 * The station's played songs and, below them, its next songs.
 */
class PlaylistDialog : DialogFragment() {

    private val viewModel by viewModel<PlaylistViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_EdgeDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPlaylistBinding.inflate(inflater, container, false)
        val station = requireArguments().getSerializable(STATION) as Station
        // A station without a frequency gets an empty frequency line.
        binding.frequencyLayout.frequencyView.text = station.frequency.orEmpty()
        binding.frequencyLayout.cityView.text = station.title
        // Two adapters, because each ListAdapter holds and diffs its own list.
        val playedAdapter = songsAdapter()
        val nextAdapter = songsAdapter()
        binding.playListView.adapter = playedAdapter
        binding.nextSongListView.adapter = nextAdapter
        binding.closeButton.setOnClickListener { dismiss() }
        viewModel.playedSongs.observe(this, playedAdapter::submitList)
        viewModel.nextSongs.observe(this) {
            nextAdapter.submitList(it)
            // The next-songs section is hidden when nothing is upcoming, while the played list
            // always stays. Before the first load, both remain as inflated.
            binding.nextSongLabelView.isVisible = it.isNotEmpty()
            binding.nextSongListView.isVisible = it.isNotEmpty()
        }
        viewModel.error.observe(this) { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
        // The view model outlives configuration changes and keeps the lists, so reloading is
        // skipped when state is restored.
        if (savedInstanceState == null) viewModel.load(station)
        return binding.root
    }

    /**
     * Rows compare by equality, so a song that reappears with the same fields is treated as the
     * same row.
     */
    private fun songsAdapter() = BaseAdapter<PlaylistItem, ItemPlaylistBinding>(
        { inflater, parent -> ItemPlaylistBinding.inflate(inflater, parent, false) },
        { PlaylistHolder(it) },
        EqualityComparator(),
    ) { _, _ -> }

    private class PlaylistHolder(binding: ItemPlaylistBinding) : BaseHolder<PlaylistItem, ItemPlaylistBinding>(binding) {

        override fun bind(item: PlaylistItem) {
            binding.artistView.text = item.artist
            binding.songView.text = item.song
            binding.imageView.loadImage(item.image)
        }
    }

    companion object {
        private const val TAG = "PlaylistDialog"
        private const val STATION = "station"

        fun show(fragmentManager: FragmentManager, station: Station?) {
            // A null station opens no dialog.
            station ?: return
            PlaylistDialog().apply { arguments = bundleOf(STATION to station) }.show(fragmentManager, TAG)
        }
    }
}
