package org.rennerix.marathoner.features.task.domain.models

/**
 * result is the participant's last submission, or null when nothing was sent yet.
 */
data class SimpleTaskData(
    val isGradeWithAI: Boolean,
    val approvedUsersCount: Int? = null,
    val result: SimpleTaskResult? = null,
)
