/*
 * Holds a stored result for one quiz question, tied to its quiz and question ids.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

/**
 * Gson parses the property names of the checked_answers object into Int keys, each mapped to a
 * Boolean.
 */
data class QuizQuestionResultNO(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("quiz_id") val quizId: Int? = null,
    @SerializedName("quiz_question_id") val quizQuestionId: Int? = null,
    @SerializedName("checked_answers") val quizQuestionCheckedAnswers: Map<Int, Boolean>? = null,
)
