/*
 * Holds the toolbar state for a task screen. Getters derive the send and info button flags from
 * the nested button state objects and the task state.
 */
package org.rennerix.marathoner.features.task.presentation.models.common

import org.rennerix.marathoner.features.task.domain.models.AnswerData
import org.rennerix.marathoner.features.task.domain.models.TaskState
import org.rennerix.marathoner.features.task.domain.models.isTaskCompleted

data class TaskToolbarModel(
    val title: String? = null,
    val taskState: TaskState = TaskState.NOT_COMPLETED,
    val sendButtonState: SendResultButtonState = SendResultButtonState(),
    val infoButtonState: InfoButtonState = InfoButtonState(),
) {
    val isSendButtonVisible: Boolean
        get() = sendButtonState.isVisible
    val isSendButtonEnable: Boolean
        get() = sendButtonState.isEnabled
    /**
     * The info button shows only when isTaskCompleted() holds and there is either an answer with
     * non-blank title and description or non-null aiData.
     */
    val isInfoButtonVisible: Boolean
        get() = taskState.isTaskCompleted() && (infoButtonState.answerData.isValid() || infoButtonState.aiData != null)

    fun infoButtonColor(): Int = infoButtonState.buttonStyle.iconTintColorRes

    /**
     * A null receiver counts as invalid, so a missing answer leaves aiData as the only way to show
     * the info button.
     */
    private fun AnswerData?.isValid(): Boolean {
        return this != null &&
            this.answerTitle.isNotBlank() &&
            this.answerDescription.isNotBlank()
    }
}
