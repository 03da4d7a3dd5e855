/*
 * Reads friends as bare ParticipantNO entries and participants wrapped in ParticipantData, then
 * converts both into MarathonParticipants.
 */
package org.rennerix.marathoner.data.models.marathon.participants

import com.google.gson.annotations.SerializedName

import org.rennerix.marathoner.domain.marathon.participants.MarathonParticipants

data class MarathonParticipantsNO(
    @SerializedName("friends")
    val friends: List<ParticipantNO>? = null,
    @SerializedName("participants")
    val participants: List<ParticipantData>? = null,
) {
    /**
     * Null lists stay null; elements map one by one.
     */
    fun toDomain() = MarathonParticipants(
        friends?.map(ParticipantNO::toDomain),
        participants?.map(ParticipantData::toDomain)
    )
}
