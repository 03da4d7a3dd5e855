/*
 * Passes the accept request for one task result straight to webService and returns the raw
 * Retrofit response.
 */
package org.rennerix.marathoner.data.repositories

import retrofit2.Response

internal suspend fun TasksRepository.acceptTaskResultResponse(
    marathonId: String,
    taskId: String,
    taskResultId: String,
): Response<Unit> = webService.acceptTaskResultRequest(marathonId, taskId, taskResultId)
