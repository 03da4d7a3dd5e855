/*
 * Declares the Retrofit call that fetches Android remote-config update data as UpdateAppNO.
 */
package org.rennerix.marathoner.features.update.data.api

import org.rennerix.marathoner.features.update.data.models.UpdateAppNO

import retrofit2.Response
import retrofit2.http.GET

internal interface UpdateAppApi {


    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/api/remoteconfig/android/")
    suspend fun updateAppInfo(): Response<UpdateAppNO>


}
