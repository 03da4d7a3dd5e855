/*
 * Shows an assistant reply in a chat list row. The text is rendered as Markdown through the shared
 * Markwon instance. The copy action passes the raw, unrendered text to the supplied callback.
 * gone() is called on the sources label and the separator.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.view.adapter

import androidx.recyclerview.widget.RecyclerView

import io.noties.markwon.Markwon

import org.rennerix.marathoner.core.utils.gone
import org.rennerix.marathoner.databinding.ListitemKbAssistanceMessageBinding
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessage

class AssistanceMessageViewHolder(
    private val binding: ListitemKbAssistanceMessageBinding,
    private val markwon: Markwon,
    private val onCopyTextListener: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: ChatMessage) {
        markwon.setMarkdown(binding.messageTextView, message.text)
        // The listener is replaced on every bind, so a recycled row copies the message bound now,
        // not an earlier one.
        binding.copyMessageTextView.setOnClickListener {
            onCopyTextListener.invoke(message.text) // copy message text
        }

        // Runs on every bind, so these two views get the same treatment whatever state a recycled
        // row was in.
        binding.manageSourcesTextView.gone()
        binding.separatorTextView.gone()
    }
}
