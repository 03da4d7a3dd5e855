/*
 * Sends the reject request for one task result and returns the raw Retrofit response from
 * webService unchanged.
 */
package org.rennerix.marathoner.data.repositories

import retrofit2.Response

internal suspend fun TasksRepository.rejectTaskResultResponse(
    marathonId: String,
    taskId: String,
    resultId: String,
): Response<Unit> = webService.rejectTaskResultRequest(marathonId, taskId, resultId)
