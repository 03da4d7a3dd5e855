package org.rennerix.marathoner.features.announcement_feed.data

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.announcement_feed.domain.Creator

data class CreatorNO(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("first_time")
    val firstTime: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("username")
    val username: String
) {
    fun toDomain(): Creator {
        // Arguments are positional, so their order must match Creator's constructor; swapping the
        // two name Strings would still compile.
        return Creator(avatar, firstName, firstTime, id, isActive, lastName, username)
    }
}
