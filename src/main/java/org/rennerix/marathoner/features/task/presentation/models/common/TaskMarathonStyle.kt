package org.rennerix.marathoner.features.task.presentation.models.common

import org.rennerix.marathoner.features.task.domain.models.TaskState

/**
 * A null taskState, and any state not listed below, maps to SUCCESS. A null canComplete counts as
 * completable, and a null isRequired counts as not required.
 */
fun convertTaskStateToPresentation(
    taskState: TaskState?,
    canComplete: Boolean?,
    isRequired: Boolean?,
    isDayLocked: Boolean = false,
): TaskMarathonStyle {
    return when (taskState) {
        TaskState.NOT_COMPLETED -> {
            if (canComplete == false) {
                if (isRequired == true) TaskMarathonStyle.MISSED_REQUIRED else TaskMarathonStyle.MISSED_NOT_REQUIRED
            } else {
                // isDayLocked only matters here, for a required task that is not completed and can
                // still be completed.
                if (isRequired == true) {
                    if (isDayLocked) TaskMarathonStyle.ATTENTION_LOCKED else TaskMarathonStyle.ATTENTION
                } else TaskMarathonStyle.NEUTRAL
            }
        }

        TaskState.REVIEW -> TaskMarathonStyle.IN_REVIEW
        TaskState.DECLINED -> if (isRequired == true) TaskMarathonStyle.DECLINED_REQUIRED else TaskMarathonStyle.DECLINED_NOT_REQUIRED
        else -> TaskMarathonStyle.SUCCESS
    }
}
