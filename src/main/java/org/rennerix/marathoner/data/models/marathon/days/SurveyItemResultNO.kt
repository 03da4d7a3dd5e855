/*
 * Holds a survey reply as chosen answer ids plus optional free text.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

data class SurveyItemResultNO(
    @SerializedName("ids") val ids: List<Int>? = null,
    @SerializedName("text") val text: String? = null
)
