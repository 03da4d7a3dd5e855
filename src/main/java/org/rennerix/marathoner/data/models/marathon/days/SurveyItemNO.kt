/*
 * Describes one survey question with its answer options, a display order, a cap on chosen answers
 * and whether free text is allowed.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

/**
 * The JSON key max_response_count fills maxAnswersCount, and any absent key stays null.
 */
data class SurveyItemNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("max_response_count") val maxAnswersCount: Int? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("text_answer_allowed") val textAnswerAllowed: Boolean? = null,
    @SerializedName("answers") val answers: List<SurveyAnswerNO>? = null
)
