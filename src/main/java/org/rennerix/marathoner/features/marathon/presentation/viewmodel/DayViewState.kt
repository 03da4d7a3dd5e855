/*
 * Three view states for a day: Loading, Error with a message that defaults to empty, or Content
 * with an optional day model. Only Content also implements ContentViewState.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.features.marathon.presentation.models.MarathonDayModel

sealed interface DayViewState : ViewState {

    data class Content(
        val dayModel: MarathonDayModel? = null
    ) : DayViewState, ContentViewState

    data class Error(val message: String = "") : DayViewState

    object Loading : DayViewState
}
