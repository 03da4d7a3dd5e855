/*
 * Pairs a participant with its request-sent flag for mapping into the domain type.
 */
package org.rennerix.marathoner.data.models.marathon.participants

import com.google.gson.annotations.SerializedName

/**
 * requestSent defaults to false, but an explicit JSON null still yields null.
 */
data class ParticipantData(
    @SerializedName("request_sent")
    val requestSent: Boolean? = false,
    @SerializedName("user")
    val participant: ParticipantNO? = null
) {
    fun toDomain() = org.rennerix.marathoner.domain.marathon.participants.ParticipantData(
        requestSent, participant?.toDomain()
    )
}
