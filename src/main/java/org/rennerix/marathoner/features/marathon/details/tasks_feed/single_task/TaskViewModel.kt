/*
 * Connects the task screen to two use cases: one fetches a participant's solution as an
 * ApiResponse of TaskResult, and the other stores a task's content. The view model keeps no state
 * of its own; each call goes straight to its use case.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.rennerix.marathoner.domain.usecases.marathon.tasks.GetParticipantSolutionUseCase
import org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.ContentTaskDataModel
import org.rennerix.marathoner.features.marathon.details.tasks_feed.models.StoredTaskDataModel
import org.rennerix.marathoner.features.task.domain.models.TaskResult

@HiltViewModel
class TaskViewModel @Inject constructor(
    private val getParticipantSolutionUseCase: GetParticipantSolutionUseCase,
    private val submitTaskResultUseCase: SubmitTaskResultUseCase,
) : ViewModel() {

    /**
     * Suspends until the use case returns; the caller unwraps the ApiResponse itself.
     */
    @Deprecated(message = "delete at all")
    suspend fun getParticipantSolution(taskId: String): ApiResponse<TaskResult> {
        return getParticipantSolutionUseCase.launch(taskId)
    }

    fun storeServerTaskResult(
        marathonId: String,
        taskId: String,
        contentData: ContentTaskDataModel,
    ) {
        // Packs the ids and content into one StoredTaskDataModel; the call is made directly on the
        // calling thread, with no coroutine started here.
        submitTaskResultUseCase.storeTaskData(StoredTaskDataModel(marathonId, taskId, contentData))
    }
}
