/*
 * Shows one reaction string in the pop-up list; a click on the text view, not the whole row,
 * passes that string to the callback.
 */
package org.rennerix.marathoner.features.reactions.presentation.popUp

import androidx.recyclerview.widget.RecyclerView
import org.rennerix.marathoner.databinding.ItemReactionPopUpBinding

class ReactionPopUpViewHolder(
    private val binding: ItemReactionPopUpBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(reaction: String, onReactionClick: (reaction: String) -> Unit) {
        binding.tvReaction.text = reaction
        binding.tvReaction.setOnClickListener { onReactionClick(reaction) }
    }
}
