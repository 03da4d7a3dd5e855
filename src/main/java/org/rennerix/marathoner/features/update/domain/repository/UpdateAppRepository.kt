/*
 * Returns the update config wrapped in ApiResponse, whose data may be null.
 */
package org.rennerix.marathoner.features.update.domain.repository

import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.update.domain.models.UpdateAppInfo

interface UpdateAppRepository {
    suspend fun getUpdateAppInfo(): ApiResponse<UpdateAppInfo?>
}
