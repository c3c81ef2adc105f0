package ru.belvifen.europa.presentation.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of items, each on a row of VB; a tap on a row calls onClick with its item and position.
 */
class BaseAdapter<T : Any, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup) -> VB,
    private val holderFactory: (VB) -> BaseHolder<T, VB>,
    comparator: DiffUtil.ItemCallback<T>,
    private val onClick: (T, Int) -> Unit,
) : ListAdapter<T, BaseHolder<T, VB>>(comparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T, VB> =
        holderFactory(inflate(LayoutInflater.from(parent.context), parent)).apply {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(getItem(position), position)
            }
        }

    override fun onBindViewHolder(holder: BaseHolder<T, VB>, position: Int) = holder.bind(getItem(position))
}

abstract class BaseHolder<T, VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}

/**
 * Rows are the same item, and show the same, when their items are equal.
 */
class EqualityComparator<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
