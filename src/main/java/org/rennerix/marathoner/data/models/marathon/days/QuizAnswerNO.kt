/*
 * One selectable quiz answer read from JSON: an id and a title, both nullable.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

data class QuizAnswerNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null
)
