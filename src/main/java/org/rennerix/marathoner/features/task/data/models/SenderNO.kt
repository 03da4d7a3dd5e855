package org.rennerix.marathoner.features.task.data.models

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.task.domain.models.Sender

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class SenderNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("avatar") val avatar: String? = null,
) {
    /**
     * This is a field-by-field copy in which nulls pass through, and the Parcelable result can
     * travel in a Parcel.
     */
    fun toDomain() = Sender(
        id = id,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar,
    )
}
