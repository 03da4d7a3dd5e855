/*
 * Models every state the quiz question screen can show: a wrong-answer error carrying string
 * resource ids, a result with overall correctness and per-answer styles, a general error, loading,
 * and default content. Only DefaultContentState also implements ContentViewState.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.quiz

import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizAnswerStyle

sealed interface QuizQuestionViewState : ViewState {

    /**
     * Both fields default to the shared wrong-answer title and description resources, so a bare
     * ValidateAnswerError() is enough.
     */
    data class ValidateAnswerError(
        val title: Int = R.string.Task_common_wrong_answer_title,
        val description: Int = R.string.Task_common_wrong_answer_description,
    ) : QuizQuestionViewState

    /**
     * checkedAnswers maps an Int key to the style that entry is drawn with.
     */
    data class Result(
        val isCorrectlyAnswered: Boolean,
        val checkedAnswers: Map<Int, QuizAnswerStyle>,
    ) : QuizQuestionViewState

    data class GeneralError(
        val message: String = "",
    ) : QuizQuestionViewState

    data class Loading(
        val message: String? = null,
    ) : QuizQuestionViewState

    data object DefaultContentState : QuizQuestionViewState, ContentViewState
}
