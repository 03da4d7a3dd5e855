/*
 * Gson model of a token response: user id, username and a nested token pair.
 */
package org.rennerix.marathoner.features.debug.data

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("user_id") val userid: String,
    @SerializedName("user_username") val userUsername: String,
    @SerializedName("tokens") val tokens :TokensNO
){

    /**
     * Maps the nested "tokens" JSON object holding the access and refresh tokens.
     */
    data class TokensNO(
        @SerializedName("token_access") val tokenAccess: String,
        @SerializedName("token_refresh") val tokenRefresh: String,
    )
}
