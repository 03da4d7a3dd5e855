/*
 * Retrofit calls for joining a marathon with an auth code sent as a form field, and for deleting
 * the current user's account.
 */
package org.rennerix.marathoner.data.remote.api

import org.rennerix.marathoner.data.models.profile.ProfileMarathonRegisterNO
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProfileApi {

    @FormUrlEncoded
    @POST("marathons/code/")
    suspend fun profileMarathonRegister(
        @Field("authCode") authCode: String
    ): Response<ProfileMarathonRegisterNO>

    @DELETE("/api/users/unregister/")
    suspend fun deleteAccount(): Response<Unit>
}
