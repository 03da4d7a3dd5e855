/*
 * Holds the refresh and access token pair that the login endpoints return and copies both
 * unchanged into the domain AuthModel, only within this module.
 */
package org.rennerix.marathoner.data.models.login

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.authorization.domain.model.AuthModel

data class AuthNO(
    @SerializedName("refresh") val refresh: String? = null,
    @SerializedName("access") val access: String? = null
) {
    internal fun toDomain() = AuthModel(
        refresh = refresh,
        access = access
    )
}
