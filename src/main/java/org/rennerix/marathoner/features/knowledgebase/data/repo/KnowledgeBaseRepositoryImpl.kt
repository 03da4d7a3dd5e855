/*
 * Sends a chat message through KnowledgeBaseApi and turns the returned DTO into the domain
 * ChatModel. sendMessageToChat wraps the network call in apiRequest and maps the payload only when
 * the call succeeded and returned data; otherwise the result carries null data with the same
 * success flag, status code and message. The mapping walks each chat item, picks user or assistant
 * handling by the role code, and splits assistant sources into file and course lists by their meta
 * type code.
 */
package org.rennerix.marathoner.features.knowledgebase.data.repo

import javax.inject.Inject

import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.knowledgebase.data.api.KnowledgeBaseApi
import org.rennerix.marathoner.features.knowledgebase.data.models.AssistantMessageItemNO
import org.rennerix.marathoner.features.knowledgebase.data.models.FileSourceMetaDataNO
import org.rennerix.marathoner.features.knowledgebase.data.models.KnowledgeBaseChatRequest
import org.rennerix.marathoner.features.knowledgebase.data.models.KnowledgeBaseChatResponse
import org.rennerix.marathoner.features.knowledgebase.data.models.PostSourceMetaDataNO
import org.rennerix.marathoner.features.knowledgebase.data.models.UserMessageItemNO
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessage
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessageType
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatModel
import org.rennerix.marathoner.features.knowledgebase.domain.models.CourseSource
import org.rennerix.marathoner.features.knowledgebase.domain.models.FileSource
import org.rennerix.marathoner.features.knowledgebase.domain.models.SourceType
import org.rennerix.marathoner.features.knowledgebase.domain.models.getMessageTypeByCode
import org.rennerix.marathoner.features.knowledgebase.domain.repo.KnowledgeBaseRepository

class KnowledgeBaseRepositoryImpl @Inject constructor(
    private val knowledgeBaseApi: KnowledgeBaseApi
) : KnowledgeBaseRepository {

    override suspend fun sendMessageToChat(
        message: String,
        chatId: String?
    ): ApiResponse<ChatModel> {
        val response = apiRequest {
            knowledgeBaseApi.sendMessageToChat(KnowledgeBaseChatRequest(message, chatId))
        }
        // Mapping runs outside the apiRequest block, so any exception thrown while building the
        // ChatModel propagates to the caller instead of becoming part of the response.
        val chatResponse = if (response.success && response.data != null) {
            syncDtoToChatResponse(response.data)
        } else {
            null
        }
        return ApiResponse(response.success, response.statusCode, response.statusMessage, chatResponse)
    }

    /**
     * Throws IllegalStateException when chatId, any chatItemId or any message is null; a null
     * chatItems list gives an empty messages list.
     */
    private fun syncDtoToChatResponse(dto: KnowledgeBaseChatResponse) = ChatModel(
        chatId = checkNotNull(dto.chatId),
        messages = dto.chatItems?.map { item ->
            val chatItemId = checkNotNull(item.chatItemId)
            val chatItemDto = checkNotNull(item.message)
            // Any role other than user or assistant reaches the else branch and throws
            // IllegalStateException through error().
            val messageType = getMessageTypeByCode(chatItemDto.role)
            when (messageType) {
                ChatMessageType.USER_MESSAGE -> {
                    // Relies on the deserialized message being a UserMessageItemNO for the user
                    // role; another subtype throws ClassCastException, and the assistant branch
                    // below has the same rule.
                    val userItem = chatItemDto as UserMessageItemNO
                    ChatMessage(
                        id = chatItemId,
                        type = messageType,
                        text = userItem.content ?: "",
                        fileSources = null,
                        courseSources = null
                    )
                }

                ChatMessageType.ASSISTANT_MESSAGE -> {
                    val assistantItem = chatItemDto as AssistantMessageItemNO
                    ChatMessage(
                        id = chatItemId,
                        type = messageType,
                        text = assistantItem.content?.answer ?: "",
                        fileSources = assistantItem.content?.sources?.filter { it.meta?.type == SourceType.FILE.code }?.map {
                            // The standalone cast lets it.meta be used as FileSourceMetaDataNO on
                            // the next lines; sources with null meta or another type code were
                            // already filtered out, and a missing name or URL becomes an empty
                            // string.
                            it.meta as FileSourceMetaDataNO
                            FileSource(
                                name = it.meta.fileName ?: "",
                                url = it.meta.fileUrl ?: ""
                            )
                        },
                        courseSources = assistantItem.content?.sources?.filter { it.meta?.type == SourceType.POST.code }?.map {
                            // A source whose type code matches neither FILE nor POST lands in
                            // neither list, and when the content or its sources are null, both
                            // lists are null rather than empty.
                            it.meta as PostSourceMetaDataNO
                            CourseSource(
                                courseId = it.meta.courseId ?: "",
                                name = it.meta.courseName ?: ""
                            )
                        }
                    )
                }

                else -> error("Unsupported message type")
            }
        } ?: emptyList()
    )
}
