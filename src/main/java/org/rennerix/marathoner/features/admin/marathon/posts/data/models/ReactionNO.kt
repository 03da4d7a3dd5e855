/*
 * Gson-mapped network form of a reaction tally, converted directly into the domain Reaction.
 */
package org.rennerix.marathoner.features.admin.marathon.posts.data.models

import com.google.gson.annotations.SerializedName
import org.rennerix.marathoner.features.admin.marathon.posts.domain.models.Reaction

data class ReactionNO(
    @SerializedName("reaction") val reaction: String,
    @SerializedName("count") val count: Int,
    @SerializedName("reacted") val reacted: Boolean
) {
    /**
     * Arguments are passed by position, so their order must match Reaction's constructor.
     */
    fun toDomain() = Reaction(reaction, count, reacted)
}
