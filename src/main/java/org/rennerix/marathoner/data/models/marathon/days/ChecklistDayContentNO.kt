/*
 * Holds a checklist day task's questions, a response limit, and boolean lists of correct and given
 * answers.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

/**
 * Base fields get null here; Gson fills them from the JSON by reflection.
 */
data class ChecklistDayContentNO(
    @SerializedName("questions")
    val questions: List<String>? = null,

    @SerializedName("max_response_count")
    val maxResponseCount: Int? = null,

    @SerializedName("correct_answers")
    val correctAnswers: List<Boolean>? = null,

    @SerializedName("answers")
    val answers: List<Boolean>? = null,
) : BaseTaskDayContentNO(null, null, null, null, null, null, null, null,
    null, null, null, null, null)
