/*
 * Declares the knowledge-base chat call as a suspending Retrofit POST that carries the request as
 * its body.
 */
package org.rennerix.marathoner.features.knowledgebase.data.api

import org.rennerix.marathoner.features.knowledgebase.data.models.KnowledgeBaseChatRequest
import org.rennerix.marathoner.features.knowledgebase.data.models.KnowledgeBaseChatResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface KnowledgeBaseApi {

    /**
     * The Response wrapper leaves status and error-body checks to callers.
     */
    @POST("v3/knowledgebase/chat/")
    suspend fun sendMessageToChat(@Body chatRequest: KnowledgeBaseChatRequest): Response<KnowledgeBaseChatResponse>

}
