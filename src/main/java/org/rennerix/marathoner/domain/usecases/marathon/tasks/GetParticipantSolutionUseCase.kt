/*
 * Fetches a participant's solution for a task through the tasks repository as a single suspended
 * ApiResponse of TaskResult.
 */
package org.rennerix.marathoner.domain.usecases.marathon.tasks

import javax.inject.Inject

import org.rennerix.marathoner.data.repositories.TasksRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.task.domain.models.TaskResult

class GetParticipantSolutionUseCase @Inject constructor(
    private val tasksRepository: TasksRepository,
) {

    /**
     * Unlike the Flow-returning use cases, this suspends and yields one response, so it must be
     * called from a coroutine.
     */
    @Deprecated(message = "delete at all")
    suspend fun launch(taskId: String): ApiResponse<TaskResult> =
        tasksRepository.getParticipantSolution(taskId)

}
