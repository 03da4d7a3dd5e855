/*
 * Chat response holding the chat id and the message history, both possibly absent.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

data class KnowledgeBaseChatResponse(
    @SerializedName("chat_id")
    val chatId: String? = null,

    @SerializedName("history")
    val chatItems: List<ChatItemNO>? = null
)
