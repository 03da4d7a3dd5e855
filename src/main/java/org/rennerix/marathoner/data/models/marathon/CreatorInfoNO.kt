/*
 * Holds a marathon creator's name, type and avatar as parsed by Gson, and converts them to the
 * domain CreatorInfo.
 */
package org.rennerix.marathoner.data.models.marathon

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.domain.marathon.CreatorInfo

data class CreatorInfoNO (

    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("avatar") val avatar: String? = null

) {
    fun toDomain(): CreatorInfo {
        // Only the first character of the type is upper-cased, so "author" becomes "Author". A
        // null type stays null, and an empty one stays empty.
        val capitalizedType = type?.replaceFirstChar { char ->
            char.uppercase()
        }
        return CreatorInfo(
            name = name,
            type = capitalizedType,
            avatar = avatar
        )
    }
}
