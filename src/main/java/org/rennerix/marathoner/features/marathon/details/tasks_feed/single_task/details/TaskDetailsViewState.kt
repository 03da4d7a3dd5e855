/*
 * Lists the states of the task details screen: Content, optionally carrying marathon info, plus
 * Loading and SuccessUpdate. TaskDetailsViewModel switches between these states while it sends the
 * checklist.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.features.marathon_information.presentation.MarathonInfoVO

sealed interface TaskDetailsViewState : ViewState {

    data class Content(
        val marathonInfoVO: MarathonInfoVO? = null
    ) : TaskDetailsViewState, ContentViewState

    object Loading : TaskDetailsViewState

    object SuccessUpdate : TaskDetailsViewState
}
