/*
 * JSON body for refreshAccessToken, whose token is required and is sent under the key "refresh".
 */
package org.rennerix.marathoner.data.models.profile

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh") val refreshToken: String
)
