/*
 * Runs the radio player screen: a station list, the chosen region station's frequency and city,
 * the current track's image, artist and song, a play/pause button and an ad area. The view setup
 * wires taps to PlayerViewModel, where they pick a station or start play, or open the region and
 * playlist dialogs. observeViewModel copies the view model's LiveData values back into these
 * views. The ad area's visibility is set both by the showAdUi observer and again in onResume.
 */
package ru.belvifen.europa.presentation.screen.player

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.belvifen.europa.R
import ru.belvifen.europa.databinding.FragmentPlayerBinding
import ru.belvifen.europa.databinding.ItemStationBinding
import ru.belvifen.europa.domen.model.Station
import ru.belvifen.europa.presentation.base.BaseAdapter
import ru.belvifen.europa.presentation.base.BaseFragment
import ru.belvifen.europa.presentation.dialog.playlist.PlaylistDialog
import ru.belvifen.europa.presentation.dialog.select_region.SelectRegionStationDialog
import ru.belvifen.europa.utils.loadImage
import ru.belvifen.europa.utils.orFalse

class PlayerFragment : BaseFragment<FragmentPlayerBinding, PlayerViewModel>(R.layout.fragment_player) {

    override val viewModel by viewModel<PlayerViewModel>()

    override val binding by viewBinding(FragmentPlayerBinding::bind)

    /**
     * Built on first use, when initView attaches it to the list. A tap on any row passes that
     * row's Station to setStation, the same call the region dialog's callback makes.
     */
    private val stationsAdapter by lazy {
        BaseAdapter<Station, ItemStationBinding>(
            { inflater, parent -> ItemStationBinding.inflate(inflater, parent, false) },
            { StationHolder(it) },
            StationComparator,
        ) { station, _ ->
            viewModel.setStation(station)
        }
    }

    override fun FragmentPlayerBinding.initView(view: View, savedInstanceState: Bundle?) {
        viewModel.setAdUiData(playerView, adsLayout)
        frequencyLayout.root.setOnClickListener {
            // The dialog gets the current selection and the region's stations. The chosen station
            // comes back through setStation.
            SelectRegionStationDialog.show(
                requireActivity().supportFragmentManager,
                viewModel.selectedRegionStation.value,
                viewModel.getRegionStations(),
            ) { station ->
                viewModel.setStation(station)
            }
        }
        stationsView.adapter = stationsAdapter
        playlistImageView.setOnClickListener {
            analytics.action("opening_playlist")
            PlaylistDialog.show(requireActivity().supportFragmentManager, viewModel.selectedRegionStation.value)
        }
        playImageView.setOnClickListener {
            viewModel.play()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.mediaState.observe(viewLifecycleOwner) {
            binding.songImageView.loadImage(it.imageUrl)
            binding.artistView.text = it.artist
            binding.songView.text = it.song
        }

        viewModel.playbackState.observe(viewLifecycleOwner) {
            binding.playImageView.setImageResource(if (it.isPlaying) R.drawable.ic_pause else R.drawable.ic_play_circle)
        }

        viewModel.selectedRegionStation.observe(viewLifecycleOwner) {
            binding.frequencyLayout.frequencyView.text = it?.frequency ?: ""
            binding.frequencyLayout.cityView.text = it?.title ?: ""
        }

        viewModel.stations.observe(viewLifecycleOwner) {
            stationsAdapter.submitList(it)
            // The title shows the first station marked as selected. If none is marked, it is
            // cleared to an empty string.
            binding.stationTitleView.text = it!!.firstOrNull { station -> station.isSelected }?.title.orEmpty()
        }

        viewModel.showAdUi.observe(viewLifecycleOwner) {
            binding.adsLayout.visibility = if (it!!) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the latest showAdUi value again on resume, so the ad area matches it even
        // without a new emission.
        binding.adsLayout.visibility = if (viewModel.showAdUi.value.orFalse()) View.VISIBLE else View.GONE
    }
}
