/*
 * Shows CategoryVO items as chips through a ListAdapter, which diffs each submitted list against
 * the previous one with DiffCallback and rebinds only changed rows; each bound holder also
 * receives the click callback.
 */
package org.rennerix.marathoner.features.categories.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.rennerix.marathoner.databinding.ListitemCategoryBinding
import org.rennerix.marathoner.features.categories.presentation.models.CategoryVO

/**
 * Category chips; a click reports the category's id.
 */
class CategoriesAdapter(
    private val onCategorySelected: (id: Int) -> Unit
) : ListAdapter<CategoryVO, CategoryHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryHolder(
        ListitemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        // getItem reads the list last committed by submitList, so position must be within that
        // list.
        holder.bind(getItem(position), onCategorySelected)
    }

    /**
     * Rows match by id, so a renamed category updates in place; they redraw only when equals
     * reports a difference.
     */
    private class DiffCallback : DiffUtil.ItemCallback<CategoryVO>() {
        override fun areItemsTheSame(oldItem: CategoryVO, newItem: CategoryVO) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CategoryVO, newItem: CategoryVO) = oldItem == newItem
    }
}
