/*
 * Converts a QuizQuestionResultNO into the domain QuizQuestionResult.
 */
package org.rennerix.marathoner.features.task.domain.converters

import org.rennerix.marathoner.data.models.marathon.days.QuizQuestionResultNO
import org.rennerix.marathoner.features.task.domain.models.QuizQuestionResult

/**
 * Each checkNotNull throws IllegalStateException when its source field is null, so incomplete
 * results fail here.
 */
fun QuizQuestionResultNO.convertToDomain() =
    QuizQuestionResult(
        quizId = checkNotNull(quizId),
        quizQuestionId = checkNotNull(quizQuestionId),
        checkedAnswers = checkNotNull(quizQuestionCheckedAnswers),
    )
