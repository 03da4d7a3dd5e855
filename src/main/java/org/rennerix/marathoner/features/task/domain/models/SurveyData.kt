/*
 * Groups a survey's item definitions with their results; surveyResult defaults to null, so survey
 * content can be given without results.
 */
package org.rennerix.marathoner.features.task.domain.models

data class SurveyData(
    val surveyContent: List<SurveyItemData>,
    val surveyResult: List<SurveyItemResult>? = null,
)
