/*
 * Describes one survey item: its title, its answer choices as Int and String pairs, a cap on
 * chosen answers, and whether text answers are allowed.
 */
package org.rennerix.marathoner.features.task.domain.models

data class SurveyItemData(
    val surveyItemId: Int,
    val surveyItemTitle: String,
    val maxAnswersCount: Int,
    val textAnswerAllowed: Boolean,
    val answers: List<Pair<Int, String>>
)
