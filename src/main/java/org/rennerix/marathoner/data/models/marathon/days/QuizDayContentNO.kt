package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

/**
 * "questions" fills quizQuestions; results hold the user's answered questions.
 */
data class QuizDayContentNO(
    @SerializedName("questions") val quizQuestions: List<QuizQuestionNO>? = null,
    @SerializedName("results") val results: List<QuizQuestionResultNO>? = null
) : BaseTaskDayContentNO()
