/*
 * Defines the two screen states. Empty may carry a string resource id for an error, and Content
 * holds chat messages plus a loading flag. Both states default to no error, no messages and not
 * loading.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel

import androidx.annotation.StringRes

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.features.knowledgebase.domain.models.ChatMessage

sealed interface KnowledgeBaseViewState : ViewState {

    data class Empty(@StringRes val errorMessage: Int? = null) : KnowledgeBaseViewState

    data class Content(
        val messages: List<ChatMessage> = emptyList(),
        val isLoading: Boolean = false
    ) : KnowledgeBaseViewState, ContentViewState

}
