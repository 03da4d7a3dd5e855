/*
 * Retrofit call that exchanges a refresh token, sent as a form field, for a new Token through a
 * path relative to the base URL.
 */
package org.rennerix.marathoner.data.remote.api

import org.rennerix.marathoner.data.models.profile.Token
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenService {

    @FormUrlEncoded
    @POST("users/token/refresh/")
    suspend fun refreshAccessToken(
        @Field("refresh") refreshToken: String
    ): Response<Token>
}
