package org.rennerix.marathoner.features.task.domain.models

/**
 * checkedAnswers maps each checked answer id to whether it was correct.
 */
data class QuizQuestionResult(
    val quizId: Int,
    val quizQuestionId: Int,
    val checkedAnswers: Map<Int, Boolean>,
)
