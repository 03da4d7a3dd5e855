/*
 * Maps a task's domain state, together with its completion, requirement and day-lock flags, to one
 * of nine display styles. Each style bundles an optional status string, a text style and an icon.
 * convertTaskStateToPresentation picks the style, and screens then read its resources directly.
 */
package org.rennerix.marathoner.features.task.presentation.models.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import org.rennerix.marathoner.R
import org.rennerix.marathoner.features.task.domain.models.TaskState

/**
 * How a task's state is shown: the status text (null shows the deadline instead), the text style
 * of that line and the status icon. Parcels store these by name.
 */
enum class TaskMarathonStyle(
    @StringRes val stateRes: Int?,
    @StyleRes val descriptionStyleRes: Int,
    @DrawableRes val iconRes: Int,
) {
    NEUTRAL(null, R.style.Body_Secondary, R.drawable.ic_task_state_neutral),
    ATTENTION(null, R.style.Body_Critical, R.drawable.ic_task_state_attention),
    ATTENTION_LOCKED(null, R.style.Body_Secondary, R.drawable.ic_task_state_locked),
    MISSED_REQUIRED(R.string.Task_state_missed, R.style.Body_Critical, R.drawable.ic_task_state_missed),
    MISSED_NOT_REQUIRED(R.string.Task_state_missed, R.style.Body_Secondary, R.drawable.ic_task_state_missed),
    IN_REVIEW(R.string.Task_state_in_review, R.style.Body_Secondary, R.drawable.ic_task_state_in_review),
    DECLINED_REQUIRED(R.string.Task_state_declined, R.style.Body_Critical, R.drawable.ic_task_state_declined),
    DECLINED_NOT_REQUIRED(R.string.Task_state_declined, R.style.Body_Secondary, R.drawable.ic_task_state_declined),
    SUCCESS(R.string.Task_state_completed, R.style.Body_Primary, R.drawable.ic_task_state_success),
}

/**
 * Null flags act as false, except canComplete, where only an explicit false marks the task missed.
 * A null canComplete is treated like true. For example, NOT_COMPLETED with canComplete null,
 * isRequired true and isDayLocked false yields ATTENTION.
 */
fun convertTaskStateToPresentation(
    taskState: TaskState?,
    canComplete: Boolean?,
    isRequired: Boolean?,
    isDayLocked: Boolean = false,
): TaskMarathonStyle {
    // A null taskState, or any TaskState not listed below, falls through to SUCCESS.
    return when (taskState) {
        TaskState.NOT_COMPLETED -> {
            if (canComplete == false) {
                if (isRequired == true) TaskMarathonStyle.MISSED_REQUIRED else TaskMarathonStyle.MISSED_NOT_REQUIRED
            } else {
                if (isRequired == true) {
                    // isDayLocked only matters for a required task that can still be completed. It
                    // swaps the critical text style for the secondary one and uses the lock icon.
                    if (isDayLocked) TaskMarathonStyle.ATTENTION_LOCKED else TaskMarathonStyle.ATTENTION
                } else TaskMarathonStyle.NEUTRAL
            }
        }

        TaskState.REVIEW -> TaskMarathonStyle.IN_REVIEW
        TaskState.DECLINED -> if (isRequired == true) TaskMarathonStyle.DECLINED_REQUIRED else TaskMarathonStyle.DECLINED_NOT_REQUIRED
        else -> TaskMarathonStyle.SUCCESS
    }
}
