/*
 * Screen states for past challenges: Loading and NoItems carry no data, while Content holds the
 * marathon list and also implements ContentViewState.
 */
package org.rennerix.marathoner.features.past_challenges

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.domain.marathon.Marathon

interface PastChallengesViewState : ViewState {
    object Loading : PastChallengesViewState
    object NoItems : PastChallengesViewState

    data class Content(
        val marathons: List<Marathon> = emptyList()
    ) : PastChallengesViewState, ContentViewState
}
