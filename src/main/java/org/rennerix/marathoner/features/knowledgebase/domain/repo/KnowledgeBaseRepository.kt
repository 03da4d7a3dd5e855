/*
 * Declares the data call the knowledge base chat sends messages through.
 */
package org.rennerix.marathoner.features.knowledgebase.domain.repo

import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatModel

interface KnowledgeBaseRepository {

    /**
     * Suspends while sending the text and wraps the resulting chat in ApiResponse; chatId defaults
     * to null when omitted.
     */
    suspend fun sendMessageToChat(message: String, chatId: String? = null): ApiResponse<ChatModel>
}
