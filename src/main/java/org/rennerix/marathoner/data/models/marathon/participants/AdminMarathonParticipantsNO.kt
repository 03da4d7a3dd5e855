/*
 * Maps an admin's marathon friends and participant lists from JSON into AdminMarathonParticipants,
 * converting each element.
 */
package org.rennerix.marathoner.data.models.marathon.participants

import com.google.gson.annotations.SerializedName

import org.rennerix.marathoner.domain.marathon.participants.AdminMarathonParticipants

data class AdminMarathonParticipantsNO(
    @SerializedName("friends")
    val friends: List<ParticipantNO>? = null,
    @SerializedName("participants")
    val participants: List<ParticipantData>? = null,
) {
    /**
     * A missing list stays null rather than becoming empty.
     */
    fun toDomain() = AdminMarathonParticipants(
        friends?.map(ParticipantNO::toDomain),
        participants?.map(ParticipantData::toDomain)
    )
}
