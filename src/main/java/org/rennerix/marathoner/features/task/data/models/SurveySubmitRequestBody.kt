package org.rennerix.marathoner.features.task.data.models

import com.google.gson.annotations.SerializedName

/**
 * Survey item id mapped to its answer.
 */
data class SurveySubmitRequestBody(
    @SerializedName("answers") val answers: Map<Int, AnswerBody>,
)
