/*
 * Defines the screen states for submitting a simple task: loading with optional progress text, an
 * error with a message, or content.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.simple

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.features.task.domain.models.SimpleTaskResult

sealed interface SimpleTaskViewState : ViewState {

    data class Loading(val message: String? = null) : SimpleTaskViewState

    data class Error(val message: String = "") : SimpleTaskViewState

    /**
     * taskResult is null until a submission succeeds.
     */
    data class Content(val taskResult: SimpleTaskResult? = null) : SimpleTaskViewState, ContentViewState
}
