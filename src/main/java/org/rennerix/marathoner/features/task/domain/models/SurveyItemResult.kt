/*
 * Records the answer ids chosen for the item with surveyItemId, plus an own text answer that may
 * be null.
 */
package org.rennerix.marathoner.features.task.domain.models

data class SurveyItemResult(
    val surveyItemId: Int,
    val answerIds: List<Int>,
    val ownAnswer: String?,
)
