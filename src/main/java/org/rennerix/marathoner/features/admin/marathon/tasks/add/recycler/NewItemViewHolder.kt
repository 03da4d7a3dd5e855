/*
 * Binds the add-new row so that a tap anywhere on it calls the callback the adapter passes in from
 * its constructor.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler

import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.databinding.ItemChecklistAddNewBinding

class NewItemViewHolder(val binding: ItemChecklistAddNewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        onAddNewItemClick: () -> Unit,
    ) {
        binding.root.setOnClickListener { onAddNewItemClick() }
    }

}
