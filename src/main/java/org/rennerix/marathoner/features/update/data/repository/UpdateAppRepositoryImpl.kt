/*
 * Implements UpdateAppRepository by running the UpdateAppApi call through apiRequest and
 * converting its result into an ApiResponse. On success the body is mapped to UpdateAppInfo. On
 * failure only the status message is passed on.
 */
package org.rennerix.marathoner.features.update.data.repository

import org.rennerix.marathoner.data.remote.apiRequest
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.update.data.api.UpdateAppApi
import org.rennerix.marathoner.features.update.domain.models.UpdateAppInfo
import org.rennerix.marathoner.features.update.domain.repository.UpdateAppRepository

internal class UpdateAppRepositoryImpl(
    private val updateAppApi: UpdateAppApi
): UpdateAppRepository {
    override suspend fun getUpdateAppInfo(): ApiResponse<UpdateAppInfo?> {
        val response = apiRequest { updateAppApi.updateAppInfo() }
        return when {
            response.success -> {
                // A success reported with a null body throws IllegalStateException here instead of
                // becoming an error response.
                val data = checkNotNull(response.data)

                ApiResponse.getDefaultSuccessResponse(data.toDomain())
            }
            else -> ApiResponse.getDefaultErrorResponse(response.statusMessage)
        }
    }

}
