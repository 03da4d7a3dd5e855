/*
 * Immutable task record; every field is nullable and defaults to null, so any subset may be set.
 */
package org.rennerix.marathoner.domain.marathon.days

import org.rennerix.marathoner.features.task.domain.models.TaskState

data class DayTask(
    val id: Int? = null,
    val title: String? = null,
    val endDate: String? = null,
    val required: Boolean? = null,
    val status: TaskState? = null,
    val canComplete: Boolean? = null
)
