/*
 * Unregisters a marathon by id, returning the web service's raw Retrofit response.
 */
package org.rennerix.marathoner.data.repositories

import retrofit2.Response

internal suspend fun MarathonsRepository.unregisterFromMarathonResponse(id: String): Response<Unit> {
    return webService.unregisterFromMarathon(id)
}
