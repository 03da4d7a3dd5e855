/*
 * Carries the presentation data for one task of a marathon day.
 */
package org.rennerix.marathoner.features.marathon.presentation.models

import org.rennerix.marathoner.features.task.presentation.models.common.TaskMarathonStyle

/**
 * isLastTask is false unless a caller sets it.
 */
data class TaskDayMarathonModel(
    val taskId: String,
    val taskTitle: String,
    val taskDescription: String,
    val taskState: TaskMarathonStyle,
    val isLockedTask: Boolean,
    val isLastTask: Boolean = false
)
