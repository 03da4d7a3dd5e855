/*
 * Checks a checklist submission on the device and reports progress as view states. Each call first
 * sets Loading. A coroutine then either sends the checkbox statuses through the interactor and
 * moves to content or an error, or, if they differ from the expected answers, waits briefly and
 * emits a validation error without sending.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.checklist

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor
import timber.log.Timber

@HiltViewModel
class ChecklistViewModel @Inject constructor(
    private val tasksInteractor: TasksInteractor,
) : BaseViewModel<ChecklistViewState, ChecklistViewState.Content>(
    { ChecklistViewState.Content() to ChecklistViewState.Content() }
) {

    fun sendCheckBoxStatuses(
        context: Context,
        taskId: String,
        state: List<Boolean>,
        correctAnswers: List<Boolean>?,
    ) {
        updateState(ChecklistViewState.Loading)

        viewModelScope.launch {
            // List equality compares element by element and in order, so `[true, false]` against
            // expected `[true, true]` takes the else branch. Null or empty expected answers skip
            // the check and always send.
            if (correctAnswers.isNullOrEmpty() || state == correctAnswers) {
                runCatching {
                    tasksInteractor.sendCheckListState(taskId, state)
                }.onSuccess {
                    // After a successful send, copies the last content state with its first
                    // property set to true.
                    updateState(lastContentState.copy(true))
                }.onFailure { e ->
                    Timber.e(e)
                    updateState(ChecklistViewState.Error(context.getString(R.string.Common_error_title)))
                }
            } else {
                // Short pause before reporting a wrong answer
                delay(VALIDATION_DELAY)
                updateState(ChecklistViewState.ValidateAnswerError())
            }
        }
    }

    companion object {
        private const val VALIDATION_DELAY = 250L
    }
}
