/*
 * Turns a chat question into screen state. Sending first publishes a loading Content holding a
 * single PROCESS_MESSAGE entry with empty text. A coroutine in viewModelScope then calls the
 * repository and replaces that state with the assistant replies. It publishes an error-free Empty
 * state when there are no replies, or an Empty state with the common error title when the call
 * fails. The user's own text is never put into the message list.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessage
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessageType
import org.rennerix.marathoner.features.knowledgebase.domain.repo.KnowledgeBaseRepository

@HiltViewModel
class KnowledgeBaseViewModel @Inject constructor(
    private val repository: KnowledgeBaseRepository
) : BaseViewModel<KnowledgeBaseViewState, KnowledgeBaseViewState.Content>(
    {
        KnowledgeBaseViewState.Empty() to KnowledgeBaseViewState.Content()
    }
) {

    fun sendMessageToChat(message: String) {
        updateState(
            KnowledgeBaseViewState.Content(
                messages = listOf(ChatMessage(null, ChatMessageType.PROCESS_MESSAGE, "", null, null)),
                isLoading = true
            )
        )

        viewModelScope.launch {
            repository.sendMessageToChat(message)
                .onSuccess { chatModel ->
                    val aiMessages = chatModel.messages.filter { it.type == ChatMessageType.ASSISTANT_MESSAGE }
                    // Only ASSISTANT_MESSAGE entries are kept. For example, a reply with one user
                    // message and two assistant messages yields Content with those two, and
                    // isLoading returns to its default of false.
                    if (aiMessages.isEmpty()) {
                        updateState(
                            KnowledgeBaseViewState.Empty()
                        )
                    } else {
                        updateState(
                            KnowledgeBaseViewState.Content(
                                messages = aiMessages
                            )
                        )
                    }
                }
                .onFailure { _, _, _ ->
                    updateState(
                        KnowledgeBaseViewState.Empty(
                            errorMessage = R.string.Common_error_title
                        )
                    )
                }
        }
    }
}
