package org.rennerix.marathoner.data.models.friends

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.domain.friends.FriendRequest

/**
 * The id is the request's id, which accepting or declining it takes.
 */
data class FriendRequestNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("avatar") val avatar: String? = null
) {
    fun toDomain() = FriendRequest(
        id = id,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar
    )
}
