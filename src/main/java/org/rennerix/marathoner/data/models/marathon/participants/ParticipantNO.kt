package org.rennerix.marathoner.data.models.marathon.participants

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.domain.marathon.participants.Participant

data class ParticipantNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("first_time") val firstTime: Boolean? = null
) {
    /**
     * firstTime is passed on as a nullable Boolean with no false default, so an absent flag
     * reaches the domain as null.
     */
    fun toDomain() = Participant(
        id = id,
        username = username,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar,
        firstTime = firstTime
    )
}
