/*
 * Optional survey answers: integer-keyed lists of integer/flag pairs, and integer-keyed free-text
 * answers.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.models

data class SurveyResults(
    val questionAnswers: Map<Int, List<Pair<Int, Boolean>>>? = null,
    val ownAnswers: Map<Int, String>? = null
)
