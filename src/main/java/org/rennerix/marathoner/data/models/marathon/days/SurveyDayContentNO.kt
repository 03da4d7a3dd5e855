/*
 * Extends BaseTaskDayContentNO with a survey day's questions and its saved results, keyed by Int.
 */
package org.rennerix.marathoner.data.models.marathon.days

import com.google.gson.annotations.SerializedName

data class SurveyDayContentNO(
    @SerializedName("questions") val surveyItems: List<SurveyItemNO>? = null,
    @SerializedName("results") val results: Map<Int, SurveyItemResultNO>? = null
): BaseTaskDayContentNO()
