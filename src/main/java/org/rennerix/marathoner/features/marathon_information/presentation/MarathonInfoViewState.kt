/*
 * Defines the states of the marathon info screen: loading, an empty challenge state, and content
 * carrying an optional display model.
 */
package org.rennerix.marathoner.features.marathon_information.presentation

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState

interface MarathonInfoViewState : ViewState {

    /**
     * A null marathonInfoVO stands for content with no marathon to show.
     */
    data class Content(
        val marathonInfoVO: MarathonInfoVO? = null
    ) : MarathonInfoViewState, ContentViewState

    object Loading : MarathonInfoViewState
    object EmptyChallenge : MarathonInfoViewState
}
