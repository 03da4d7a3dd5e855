package org.rennerix.marathoner.data.models.marathon

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.domain.marathon.ParticipantsInfo

data class ParticipantsInfoNO(
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("friends_count")
    val friendsCount: Int? = null,
    @SerializedName("avatars")
    val avatars: List<String>? = null,
    @SerializedName("friends")
    val friends: Any? = null,
    @SerializedName("participant_count")
    val participantCount: Int? = null,
    @SerializedName("applicant_count")
    val applicantCount: Int? = null,
    @SerializedName("invites_count")
    val invitesCount: Int? = null
) {
    /**
     * Each field passes through unchanged, so a key missing from the JSON stays null in the domain
     * object, and friends keeps whatever untyped value Gson produced.
     */
    fun toDomain(): ParticipantsInfo {
        return ParticipantsInfo(
            totalCount = totalCount,
            friendsCount = friendsCount,
            avatars = avatars,
            friends = friends,
            participantCount = participantCount,
            applicantCount = applicantCount,
            invitesCount = invitesCount
        )
    }
}
