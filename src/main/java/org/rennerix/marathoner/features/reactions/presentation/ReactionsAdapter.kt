/*
 * Binds Reaction rows through ReactionViewHolder and diffs list updates so that only changed chips
 * are redrawn.
 */
package org.rennerix.marathoner.features.reactions.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.rennerix.marathoner.databinding.ItemReactionBinding
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Reaction

/**
 * Reaction chips under a comment; a tap passes the chip's reaction.
 */
class ReactionsAdapter(
    private val onReactionClick: (reaction: String) -> Unit
) : ListAdapter<Reaction, ReactionViewHolder>(ReactionDiffCallback()) {

    private class ReactionDiffCallback : DiffUtil.ItemCallback<Reaction>() {
        /**
         * A row's identity is its reaction string. A changed entry for the same reaction is
         * re-bound in place instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Reaction, newItem: Reaction) =
            oldItem.reaction == newItem.reaction

        /**
         * Compared with equals; any differing field causes that row to be re-bound.
         */
        override fun areContentsTheSame(oldItem: Reaction, newItem: Reaction) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionViewHolder =
        ReactionViewHolder(
            ItemReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ReactionViewHolder, position: Int) {
        // The same click callback is passed on every bind, so a recycled holder never keeps a
        // handler from another adapter.
        holder.bind(getItem(position), onReactionClick)
    }
}
