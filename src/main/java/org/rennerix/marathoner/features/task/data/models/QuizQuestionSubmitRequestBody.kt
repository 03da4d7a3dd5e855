package org.rennerix.marathoner.features.task.data.models

import com.google.gson.annotations.SerializedName

/**
 * The ids of the chosen answers.
 */
data class QuizQuestionSubmitRequestBody(
    @SerializedName("answers") val answers: List<Int>,
)
