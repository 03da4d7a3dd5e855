/*
 * Models the states of a checklist screen: Loading, an Error with a message, a ValidateAnswerError
 * holding string resource ids for a wrong-answer title and description, and Content.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.checklist

import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState

sealed interface ChecklistViewState: ViewState {

    data object Loading: ChecklistViewState

    data class Error(
        val message: String = ""
    ): ChecklistViewState

    data class ValidateAnswerError(
        val title: Int = R.string.Task_common_wrong_answer_title,
        val description: Int = R.string.Task_common_wrong_answer_description
    ): ChecklistViewState

    /**
     * Content is the only state here that also implements ContentViewState.
     */
    data class Content(
        val isSuccess: Boolean = false
    ): ChecklistViewState, ContentViewState

}
