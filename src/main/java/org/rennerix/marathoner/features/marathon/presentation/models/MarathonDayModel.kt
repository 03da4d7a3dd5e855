/*
 * Holds a day's title, its number as text, its content entries and a course-completion flag.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

data class MarathonDayModel(
    val dayTitle: String,
    val dayNumber: String,
    val content: List<MarathonDayContentItemModel>,
    val isCourseCompleted: Boolean
)
