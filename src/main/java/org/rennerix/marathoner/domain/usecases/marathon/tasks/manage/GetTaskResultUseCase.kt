/*
 * Forwards fetch requests for one marathon task to the tasks repository and exposes the
 * repository's shared flow of task results; the fetch call itself returns nothing.
 */
package org.rennerix.marathoner.domain.usecases.marathon.tasks.manage

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

import org.rennerix.marathoner.data.repositories.TasksRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.task.domain.models.TaskResult

class GetTaskResultUseCase @Inject constructor(
    private val tasksRepository: TasksRepository,
) {

    /**
     * This is the same flow instance the repository holds, read once when the use case is
     * constructed.
     */
    val taskResult: MutableSharedFlow<ApiResponse<List<TaskResult>>> = tasksRepository.taskResults

    fun fetchTaskResult(marathonId: String, taskId: String) {
        tasksRepository.fetchTaskResult(marathonId, taskId)
    }

}
