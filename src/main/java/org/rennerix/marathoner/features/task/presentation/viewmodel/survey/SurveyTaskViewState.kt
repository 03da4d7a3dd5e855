/*
 * Defines the states of the survey screen. Only DefaultContentState also implements
 * ContentViewState.
 */
package org.rennerix.marathoner.features.task.presentation.viewmodel.survey

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState

sealed interface SurveyTaskViewState: ViewState {
    data object DefaultContentState : SurveyTaskViewState, ContentViewState
    /**
     * The message defaults to null, but the view model always passes a string.
     */
    data class Loading(val message: String? = null) : SurveyTaskViewState
    data class Error(val message: String? = null) : SurveyTaskViewState
    data object Completed : SurveyTaskViewState
}
