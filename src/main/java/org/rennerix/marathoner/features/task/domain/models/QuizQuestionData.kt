package org.rennerix.marathoner.features.task.domain.models

/**
 * answers pairs each answer id with its text, in the server's order.
 */
data class QuizQuestionData(
    val quizQuestionId: Int,
    val quizQuestionTitle: String,
    val quizQuestionDescription: String?,
    val maxAnswersCount: Int,
    val answers: List<Pair<Int, String>>,
    val mediaData: MediaTaskData? = null,
    val answerData: AnswerData? = null,
)
