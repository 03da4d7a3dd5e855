/*
 * Holds one chat-list row for a message the user sent and copies the message text into its text
 * view.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.view.adapter

import androidx.recyclerview.widget.RecyclerView

import org.rennerix.marathoner.databinding.ListitemKbUserMessageBinding
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessage

class UserMessageViewHolder(
    private val binding: ListitemKbUserMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Rebinding a recycled row overwrites whatever text it showed before.
     */
    fun bind(message: ChatMessage) {
        binding.messageTextView.text = message.text
    }
}
