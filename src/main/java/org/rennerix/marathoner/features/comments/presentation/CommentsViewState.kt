/*
 * Models the comments screen as exactly one of four states: no items, a loaded comment list, an
 * error carrying a message, or loading.
 */
package org.rennerix.marathoner.features.comments.presentation

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.domain.marathon.comment.Commentary

interface CommentsViewState : ViewState {

    object NoItems : CommentsViewState
    /**
     * Of the four states, only this one also implements ContentViewState.
     */
    data class Content(val comments: List<Commentary> = listOf()) : CommentsViewState, ContentViewState
    data class Error(val message: String = "") : CommentsViewState
    object Loading : CommentsViewState
}
