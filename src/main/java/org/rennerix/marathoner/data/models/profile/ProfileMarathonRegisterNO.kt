package org.rennerix.marathoner.data.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The marathon a registration code opened: a public one is named by its id, a private one by its
 * invite key.
 */
data class ProfileMarathonRegisterNO(
    @SerializedName("marathon") val marathon: RegisteredMarathonNO? = null
) {
    data class RegisteredMarathonNO(
        @SerializedName("is_public") val isPublic: Boolean? = null,
        @SerializedName("id") val marathonId: Int? = null,
        @SerializedName("invite_key") val inviteKey: String? = null
    )
}
