package org.rennerix.marathoner.features.task.data.models

import com.google.gson.annotations.SerializedName

/**
 * One survey item's answer: the chosen option ids, the own text, or both. Gson leaves null fields
 * out of the JSON.
 */
data class AnswerBody(
    @SerializedName("ids") val ids: List<Int>? = null,
    @SerializedName("text") val text: String? = null,
)
