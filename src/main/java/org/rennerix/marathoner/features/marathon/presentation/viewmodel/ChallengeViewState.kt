/*
 * Three view states for a challenge: Loading, Error with a message that defaults to empty, or
 * Content with an optional challenge. Only Content also implements ContentViewState.
 */
package org.rennerix.marathoner.features.marathon.presentation.viewmodel

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.features.marathon.presentation.models.ChallengeVO

sealed interface ChallengeViewState : ViewState {

    data class Content(
        val challenge: ChallengeVO? = null
    ) : ChallengeViewState, ContentViewState

    data class Error(val message: String = "") : ChallengeViewState

    object Loading : ChallengeViewState
}
