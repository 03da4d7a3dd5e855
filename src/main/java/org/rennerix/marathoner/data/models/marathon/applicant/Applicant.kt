package org.rennerix.marathoner.data.models.marathon.applicant

import com.google.gson.annotations.SerializedName

data class Applicant(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("first_time")
    val firstTime: Boolean? = null,
) {
    /**
     * The domain class is written with its full package because this data class already uses the
     * simple name Applicant.
     */
    fun toDomain() = org.rennerix.marathoner.domain.marathon.applicant.Applicant(
        id = id,
        firstName = firstName,
        lastName = lastName,
        username = username,
        avatar = avatar,
        firstTime = firstTime
    )
}
