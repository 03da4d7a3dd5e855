/*
 * One survey answer option, an id with its title, read by Gson.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

data class SurveyAnswerNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null
)
