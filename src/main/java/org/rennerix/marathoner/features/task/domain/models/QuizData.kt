package org.rennerix.marathoner.features.task.domain.models

/**
 * quizResult holds one entry per answered question; null means no question is answered yet.
 */
data class QuizData(
    val quizContent: List<QuizQuestionData>,
    val quizResult: List<QuizQuestionResult>? = null,
)
