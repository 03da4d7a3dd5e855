/*
 * Feeds chat messages into a RecyclerView and picks a row layout from each message's type.
 * getItemViewType returns the type's id. onCreateViewHolder builds the holder for that id, and
 * onBindViewHolder fills user and assistant rows from the item. Process rows are a fresh
 * ProcessMessageView with no data bound. When a new list is submitted, the private diff callback
 * decides which rows move or change.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import io.noties.markwon.Markwon

import org.rennerix.marathoner.databinding.ListitemKbAssistanceMessageBinding
import org.rennerix.marathoner.databinding.ListitemKbUserMessageBinding
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessage
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessageType
import org.rennerix.marathoner.features.knowledgebase.presentation.view.process.ProcessMessageView

class MessagesAdapter(
    private val markwon: Markwon,
    private val onCopyTextListener: (String) -> Unit,
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(DiffUtils()) {

    /**
     * viewType is the ChatMessageType id returned by getItemViewType, so each branch below must
     * match a type that getItemViewType can yield.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ChatMessageType.USER_MESSAGE.id) {
            val binding =
                ListitemKbUserMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserMessageViewHolder(binding)
        }
        if (viewType == ChatMessageType.ASSISTANT_MESSAGE.id) {
            val binding =
                ListitemKbAssistanceMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AssistanceMessageViewHolder(
                binding,
                markwon, // markdown parser
                onCopyTextListener,
            )
        }
        if (viewType == ChatMessageType.PROCESS_MESSAGE.id) {
            return ProcessMessageViewHolder(
                ProcessMessageView(parent.context)
            )
        }
        // Reached only when a message type's id matches none of the three checks above.
        throw IllegalStateException("Unsupported message type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The casts below rely on onCreateViewHolder having built the holder for this same view
        // type.
        val type = getItemViewType(position)
        // Process rows fall through with no branch, because their holder has nothing to bind.
        if (type == ChatMessageType.USER_MESSAGE.id) {
            (holder as UserMessageViewHolder).bind(item)
        } else if (type == ChatMessageType.ASSISTANT_MESSAGE.id) {
            (holder as AssistanceMessageViewHolder).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.id
    }

    private class DiffUtils : DiffUtil.ItemCallback<ChatMessage>() {
        /**
         * Items are matched by text alone, not id. Two messages with the same text, such as two
         * replies reading "ok", are treated as the same item while diffing.
         */
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean =
            oldItem.text == newItem.text

        /**
         * Data class equality compares every field, so a different id, type or source list marks
         * the row as changed.
         */
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean = oldItem == newItem
    }
}
