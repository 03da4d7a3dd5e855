/*
 * Pairs a chat identifier with the list of messages in that chat.
 */
package org.rennerix.marathoner.features.knowledgebase.domain.models

data class ChatModel(
    val chatId: String,
    val messages: List<ChatMessage>
)
