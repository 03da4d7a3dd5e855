package org.rennerix.marathoner.features.admin.marathon.posts.data.models

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Author

data class AuthorNO(

    @SerializedName("id") val id: Int? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("first_time") val firstTime: Boolean? = null

) {
    /**
     * Copies each of the six fields unchanged, nulls included.
     */
    fun toDomain() = Author(
        id = this.id,
        username = this.username,
        firstName = this.firstName,
        lastName = this.lastName,
        avatar = this.avatar,
        firstTime = this.firstTime,
    )
}
