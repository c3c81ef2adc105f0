/*
 * Lists region stations under a header showing the selected one. Tapping a row passes its station
 * to onSelect and closes the dialog. The list, the selection and the callback are held only in
 * fields that show assigns before the dialog is added, not in the arguments Bundle.
 */
package ru.belvifen.europa.presentation.dialog.select_region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ru.belvifen.europa.R
import ru.belvifen.europa.databinding.DialogSelectRegionBinding
import ru.belvifen.europa.databinding.LayoutFrequencyBinding
import ru.belvifen.europa.domen.model.Station
import ru.belvifen.europa.presentation.base.BaseAdapter
import ru.belvifen.europa.presentation.base.BaseHolder
import ru.belvifen.europa.presentation.screen.player.StationComparator

/**
 * The region stations, with the current one on top; a picked one goes to onSelect.
 */
class SelectRegionStationDialog : DialogFragment() {

    /**
     * These defaults give an empty header, an empty list and a callback that ignores picks until
     * show replaces them.
     */
    private var selected: Station? = null
    private var stations: List<Station> = emptyList()
    private var onSelect: (Station) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_EdgeDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSelectRegionBinding.inflate(inflater, container, false)
        // With no selection, both header texts are empty.
        binding.frequencyLayout.frequencyView.text = selected?.frequency.orEmpty()
        binding.frequencyLayout.cityView.text = selected?.title.orEmpty()
        // item_region_station rows hold the same views as layout_frequency.
        binding.regionsView.adapter = BaseAdapter<Station, LayoutFrequencyBinding>(
            { layoutInflater, parent -> LayoutFrequencyBinding.bind(layoutInflater.inflate(R.layout.item_region_station, parent, false)) },
            { RegionStationHolder(it) },
            StationComparator,
        ) { station, _ ->
            onSelect(station)
            // onSelect runs before dismiss, while the dialog is still attached.
            dismiss()
        }.apply { submitList(stations) }
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }

    private class RegionStationHolder(binding: LayoutFrequencyBinding) : BaseHolder<Station, LayoutFrequencyBinding>(binding) {

        override fun bind(item: Station) {
            // A station without a frequency shows an empty frequency text.
            binding.frequencyView.text = item.frequency.orEmpty()
            binding.cityView.text = item.title
        }
    }

    companion object {
        private const val TAG = "SelectRegionStationDialog"

        /**
         * selected may be null, and stations may be empty, which gives an empty list.
         */
        fun show(fragmentManager: FragmentManager, selected: Station?, stations: List<Station>, onSelect: (Station) -> Unit) {
            SelectRegionStationDialog().apply {
                this.selected = selected
                this.stations = stations
                this.onSelect = onSelect
            }.show(fragmentManager, TAG)
        }
    }
}
