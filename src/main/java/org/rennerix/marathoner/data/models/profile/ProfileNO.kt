package org.rennerix.marathoner.data.models.profile

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.profile.domain.models.Profile

data class ProfileNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("first_time") val firstTime: Boolean? = null,
    @SerializedName("is_knowledge_base_enabled") val isKnowledgeBaseEnabled: Boolean? = null
) {
    /**
     * dateOfBirth and gender stay the strings the server sent, with no date parsing or value
     * mapping here. Both Boolean flags keep null instead of defaulting to false.
     */
    fun toDomain() = Profile(
        id = id,
        username = username,
        email = email,
        firstName = firstName,
        lastName = lastName,
        country = country,
        avatar = avatar,
        dateOfBirth = dateOfBirth,
        gender = gender,
        firstTime = firstTime,
        isKnowledgeBaseEnabled = isKnowledgeBaseEnabled
    )
}
