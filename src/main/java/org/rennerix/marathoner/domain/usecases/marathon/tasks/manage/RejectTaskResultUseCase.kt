/*
 * Rejects a task result by forwarding the marathon, task and result ids unchanged to the tasks
 * repository and returning its unit-valued response flow.
 */
package org.rennerix.marathoner.domain.usecases.marathon.tasks.manage

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.rennerix.marathoner.data.repositories.TasksRepository
import org.rennerix.marathoner.domain.wrapper.ApiResponse

class RejectTaskResultUseCase @Inject constructor(
    private val tasksRepository: TasksRepository,
) {

    fun launch(marathonId: String, taskId: String, resultId: String): Flow<ApiResponse<Unit>> =
        tasksRepository.rejectTaskResult(marathonId, taskId, resultId)

}
