/*
 * Retrofit call that fetches a LoginResponse for a user id passed as a query parameter.
 */
package org.rennerix.marathoner.data.remote.api

import org.rennerix.marathoner.features.debug.data.LoginResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DebugService {
    @GET("/api/users/obtain_tokens/")
    suspend fun getUserTokens(
        @Query("id") id: String
    ): LoginResponse
}
