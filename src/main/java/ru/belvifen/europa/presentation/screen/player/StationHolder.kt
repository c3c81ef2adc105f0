/*
 * Binds one station row and tells the list adapter how to diff stations. Rows match by id and
 * compare by data class equality, so a change of isSelected alone re-binds the row, which sets the
 * title's selected state.
 */
package ru.belvifen.europa.presentation.screen.player

import androidx.recyclerview.widget.DiffUtil
import ru.belvifen.europa.databinding.ItemStationBinding
import ru.belvifen.europa.domen.model.Station
import ru.belvifen.europa.presentation.base.BaseHolder
import ru.belvifen.europa.utils.loadImage

class StationHolder(binding: ItemStationBinding) : BaseHolder<Station, ItemStationBinding>(binding) {

    override fun bind(item: Station) {
        binding.titleView.text = item.title
        binding.titleView.isSelected = item.isSelected
        binding.imageView.loadImage(item.image)
    }
}

object StationComparator : DiffUtil.ItemCallback<Station>() {
    override fun areItemsTheSame(oldItem: Station, newItem: Station) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Station, newItem: Station) = oldItem == newItem
}
