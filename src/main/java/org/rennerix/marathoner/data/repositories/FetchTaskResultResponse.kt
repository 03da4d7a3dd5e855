/*
 * Fetches a task's results from webService and returns the raw Retrofit response holding a list of
 * TaskResultNO.
 */
package org.rennerix.marathoner.data.repositories

import org.rennerix.marathoner.features.task.data.models.TaskResultNO

import retrofit2.Response

internal suspend fun TasksRepository.fetchTaskResultResponse(
    marathonId: String,
    taskId: String,
): Response<List<TaskResultNO>> =
    webService.fetchTaskResultRequest(marathonId, taskId)
