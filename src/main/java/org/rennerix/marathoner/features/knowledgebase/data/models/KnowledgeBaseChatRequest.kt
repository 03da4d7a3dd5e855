/*
 * Chat request body: only the query is required, and chat id and history length default to null.
 */
package org.rennerix.marathoner.features.knowledgebase.data.models

import com.google.gson.annotations.SerializedName

data class KnowledgeBaseChatRequest(
    @SerializedName("query")
    val message: String,

    @SerializedName("chat_id")
    val chatId: String? = null,

    @SerializedName("history_length")
    val size: Int? = null
)
