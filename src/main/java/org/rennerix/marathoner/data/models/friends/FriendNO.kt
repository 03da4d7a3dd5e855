package org.rennerix.marathoner.data.models.friends

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.domain.friends.Friend

data class FriendNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("avatar") val avatar: String? = null
) {
    /**
     * The numeric id becomes text, so 42 becomes "42", while a null id stays null rather than
     * turning into "null".
     */
    fun toDomain() = Friend(
        id = id?.toString(),
        username = username,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar
    )
}
