/*
 * Pairs one day's description text with that day's task models.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

data class DayListContentData(
        val dayDescription: String,
        val taskList: List<TaskDayMarathonModel>
)
