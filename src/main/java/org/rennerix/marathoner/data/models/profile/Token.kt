package org.rennerix.marathoner.data.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The answer of a token refresh: the new access token.
 */
data class Token(
    @SerializedName("access") val accessToken: String? = null
) {
    fun toDomain() = org.rennerix.marathoner.features.profile.domain.models.Token(
        accessToken = accessToken
    )
}
