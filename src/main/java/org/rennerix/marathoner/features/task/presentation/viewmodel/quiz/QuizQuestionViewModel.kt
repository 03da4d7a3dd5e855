/*
 * Drives a single quiz question screen. Before display, a question model can be merged with
 * drafted answer selections read through TasksDraftInteractor, which also stores draft data. An
 * answer click on a completed question emits a one-shot navigation event. On any other question it
 * submits the chosen answers through TasksInteractor, moving state to Loading and then to Result
 * or an error state.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.quiz

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor
import org.rennerix.marathoner.features.task.domain.draft.TasksDraftInteractor
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizAnswerStyle
import org.rennerix.marathoner.features.task.presentation.models.quiz.QuizQuestionModelVO

@HiltViewModel
class QuizQuestionViewModel @Inject constructor(
    private val tasksInteractor: TasksInteractor,
    private val tasksDraftInteractor: TasksDraftInteractor
) : BaseViewModel<QuizQuestionViewState, QuizQuestionViewState.DefaultContentState>(
    { Pair(QuizQuestionViewState.DefaultContentState, QuizQuestionViewState.DefaultContentState) }
) {

    companion object {
        /**
         * A failure with this code selects ValidateAnswerError instead of GeneralError in
         * submitQuizQuestionResult.
         */
        private const val ANSWER_VALIDATION_ERROR_CODE = "incorrect_answer"
    }

    // With no replay and one extra buffer slot, tryEmit never suspends. An event emitted while
    // nobody collects is dropped, and if the buffer is full, tryEmit returns false.
    private val _nextQuizQuestionEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    val nextQuizQuestionEvent: SharedFlow<Unit>
        get() = _nextQuizQuestionEvent

    private val _closeQuizEvent = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1
    )
    val closeQuizEvent: SharedFlow<Unit>
        get() = _closeQuizEvent

    fun updateQuizModelModelWithDrafts(quizQuestionModel: QuizQuestionModelVO): QuizQuestionModelVO {
        // Completed questions keep their current answer styles, so drafts only restore selections
        // on unanswered ones.
        if (quizQuestionModel.isCompleted) {
            return quizQuestionModel
        }

        // The draft is looked up by marathon id and by the question id as a string.
        val draftedAnswers = tasksDraftInteractor.getStoredTaskComment(
            quizQuestionModel.baseData.marathonId,
            quizQuestionModel.questionId.toString()
        ).quizQuestionAnswers

        if (draftedAnswers != null) {
            // Only answers whose id appears in the draft become SELECTED, and the others keep
            // their style. For example, answers 1, 2 and 3 with draft [2] mark only answer 2.
            val answers = quizQuestionModel.answers.map {
                if (draftedAnswers.contains(it.answerId)) {
                    it.copy(answerStyle = QuizAnswerStyle.SELECTED)
                } else {
                    it
                }
            }

            return quizQuestionModel.copy(
                answers = answers
            )
        } else {
            return quizQuestionModel
        }
    }

    fun storeResultData(model: StoredTaskDataModel) {
        tasksDraftInteractor.storeTaskData(model)
    }

    // isLastQuestion matters only for completed questions. Completed and last emits
    // closeQuizEvent, completed and not last emits nextQuizQuestionEvent, and any other question
    // is submitted.
    fun handleAnswerButtonClick(
        context: Context,
        quizQuestionId: Int,
        results: List<Int>,
        isCompleted: Boolean,
        isLastQuestion: Boolean
    ) {
        if (isCompleted) {
            if (isLastQuestion) {
                _closeQuizEvent.tryEmit(Unit)
            } else {
                _nextQuizQuestionEvent.tryEmit(Unit)
            }
        } else {
            submitQuizQuestionResult(
                context = context,
                quizQuestionId = quizQuestionId,
                results = results
            )
        }
    }

    private fun submitQuizQuestionResult(
        context: Context,
        quizQuestionId: Int,
        results: List<Int>
    ) {
        // Loading is set synchronously, before the request is launched, so the screen shows the
        // submitting text while the request runs.
        updateState(
            QuizQuestionViewState.Loading(
                context.getString(R.string.Task_common_submitting)
            )
        )
        viewModelScope.launch {
            tasksInteractor
                .submitQuizQuestionResult(quizQuestionId, results)
                .onSuccess { result ->
                    val isSuccess = result.all { it.value }
                    val answers = result.mapValues { (_, isCorrect) ->
                        if (isCorrect) QuizAnswerStyle.CORRECT else QuizAnswerStyle.WRONG
                    }
                    updateState(QuizQuestionViewState.Result(isSuccess, answers))
                }
                .onFailure { errorCode, _, _ ->
                    updateState(
                        if (errorCode == ANSWER_VALIDATION_ERROR_CODE) {
                            QuizQuestionViewState.ValidateAnswerError()
                        } else {
                            QuizQuestionViewState.GeneralError(context.getString(R.string.Common_error_title))
                        }
                    )
                }
        }
    }

}
