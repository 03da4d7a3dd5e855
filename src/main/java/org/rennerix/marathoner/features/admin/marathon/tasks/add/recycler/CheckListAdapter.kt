/*
 * Shows a checklist in a RecyclerView, turning each BaseItem into an entry row and any other item
 * into an add-new row. On bind, the adapter passes its constructor callbacks into each holder and
 * takes the single-choice styling from maxCount.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.databinding.ItemChecklistAddNewBinding
import org.rennerix.marathoner.databinding.ItemChecklistBinding

class CheckListAdapter(
    private val onDeleteBtnClick: (Int) -> Unit = {},
    private val onAddNewItemClick: () -> Unit = {},
    private val onTextChanged: (String, Int) -> Unit = { _, _ -> },
    private val onCheckBoxChecked: (Boolean, CharSequence) -> Unit = { _, _ -> },
    private val isEditable: Boolean = false,
    val maxCount: Int? = null,
) : ListAdapter<CheckListItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = ItemChecklistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CheckListViewHolder(binding)
        } else {
            val binding = ItemChecklistAddNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NewItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
    ) {
        if (holder is CheckListViewHolder)
            // The cast holds because only BaseItem gets view type 0. The delete and text callbacks
            // ignore the position captured at bind time and read bindingAdapterPosition when the
            // event fires. Events from a row no longer in the adapter are dropped, and a row
            // shifted by removals above it reports its current index.
            holder.bind(getItem(position) as CheckListItem.BaseItem, { _: Int ->
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onDeleteBtnClick(it) }
            }, position, { text: String, _: Int ->
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onTextChanged(text, it) }
            }, isEditable, onCheckBoxChecked, isSingleChoice = this.maxCount?.let {
                // A maxCount of 1 or 0 gives the round single-choice checkbox, 3 gives the
                // standard one, and null counts as multiple choice.
                it <= 1
            } ?: false)
        else if (holder is NewItemViewHolder) holder.bind(onAddNewItemClick)
    }

    // 0 is a checklist entry, 1 is the "add new" row
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is CheckListItem.BaseItem) 0 else 1
    }

    private class DiffCallback : DiffUtil.ItemCallback<CheckListItem>() {
        /**
         * Items match by identity, so a fresh BaseItem equal in every field still counts as a new
         * item, while NewItem, being an object, always matches itself.
         */
        override fun areItemsTheSame(oldItem: CheckListItem, newItem: CheckListItem): Boolean = oldItem === newItem

        override fun areContentsTheSame(oldItem: CheckListItem, newItem: CheckListItem): Boolean = oldItem == newItem
    }
}
