package org.rennerix.marathoner.features.marathon.presentation.models

/**
 * Header data for day card display
 */
data class DayListHeaderData(
    val dayNumber: Int,
    val currentDay: String,
    val dayTitle: String,
    val tasksCount: String?,
    val readingTime: String?,
    val videoTime: String?,
)
