/*
 * Reads a category's id and name from the server's JSON and copies both, possibly null, into the
 * domain Category.
 */
package org.rennerix.marathoner.data.models.categories

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.categories.domain.models.Category

data class CategoryNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
) {
    fun toDomain() = Category(
        id = id,
        name = name
    )
}
