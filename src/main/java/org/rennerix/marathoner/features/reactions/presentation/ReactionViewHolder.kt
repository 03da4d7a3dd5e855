/*
 * Binds one reaction chip in a list: the label shows the reaction string followed by its count, a
 * click sends the reaction string to the callback, and the chip background tint shows whether the
 * current user has reacted.
 */
package org.rennerix.marathoner.features.reactions.presentation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.R
import org.rennerix.marathoner.databinding.ItemReactionBinding
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Reaction

class ReactionViewHolder(
    val binding: ItemReactionBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        reaction: Reaction,
        onReactionClick: (reaction: String) -> Unit,
    ) {
        binding.root.setOnClickListener {
            onReactionClick(reaction.reaction)
        }
        // No separator is added, so a reaction "x" with count 3 displays as "x3".
        binding.tvReaction.text = (reaction.reaction + reaction.count)
        if (reaction.reacted) {
            binding.root.background.setTint(
                ContextCompat.getColor(
                    binding.root.context, R.color.control_secondary
                )
            )
        } else {
            binding.root.background.setTint(
                ContextCompat.getColor(
                    binding.root.context, R.color.support_light_fill
                )
            )
        }
    }
}
