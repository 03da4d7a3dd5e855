/*
 * Polls a task result by id every two seconds. When a result arrives whose state reports
 * completion, it copies that result into the last content state and stops polling. The loop runs
 * in viewModelScope, so clearing the view model also ends it.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.simple

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.core.extensions.catchAndLog
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain.TasksInteractor
import org.rennerix.marathoner.features.task.domain.models.isTaskCompleted

@HiltViewModel
class SimpleTaskViewModel @Inject constructor(
    private val tasksInteractor: TasksInteractor,
) : BaseViewModel<SimpleTaskViewState, SimpleTaskViewState.Content>({
    SimpleTaskViewState.Content() to SimpleTaskViewState.Content()
}) {

    companion object {
        private val POLLING_RESULT_DELAY = 2.toDuration(DurationUnit.SECONDS)
    }

    private var pollingResultJob: Job? = null

    fun pollingTaskResult(resultId: String) {
        // Cancelling the previous job first keeps at most one poll running; calling again with
        // another id restarts polling for that id.
        pollingResultJob?.cancel()
        pollingResultJob = flow {
            while (true) {
                // The response's data may be null; a null value is still emitted, and the loop
                // tries again after the delay.
                emit(tasksInteractor.getTaskResult(resultId).data)
                delay(POLLING_RESULT_DELAY)
            }
        }.onEach { result ->
            val resultState = result?.resultState
            // A result that is null, has a null resultState, or is not yet completed changes
            // nothing, so the next request follows two seconds later.
            if (result != null && resultState != null && resultState.isTaskCompleted()) {
                updateState(lastContentState.copy(result))
                // The job cancels itself here, so the loop stops at its next suspension point
                // before another request is made.
                pollingResultJob?.cancel()
            }
        }.catchAndLog { }
            .launchIn(viewModelScope)
    }
}
