/*
 * Retrofit calls that list a marathon's participants, remove one participant, and search marathons
 * by preset, an optional name and category filters.
 */
package org.rennerix.marathoner.data.remote.api

import org.rennerix.marathoner.data.models.marathon.MarathonNO
import org.rennerix.marathoner.data.models.marathon.participants.MarathonParticipantsNO
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MarathonsApi {
    @GET("marathons/{id}/participants")
    suspend fun getMarathonParticipants(
        @Path("id") id: String
    ): Response<MarathonParticipantsNO>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "marathons/{marathonId}/participants/remove/", hasBody = true)
    suspend fun removeMarathonParticipant(
        @Path("marathonId") marathonId: String,
        @Field("user") userId: String
    ): Response<Unit>
    /**
     * The leading slash resolves against the host root, unlike the relative paths above, and a
     * null name leaves that parameter out.
     */
    @GET("/api/marathons/v2/search/")
    suspend fun getMarathons(
        @Query("preset") presetName: String,
        @Query("name") query: String?,
        @QueryMap categories: Map<String, String>?
    ): Response<List<MarathonNO>>
}
