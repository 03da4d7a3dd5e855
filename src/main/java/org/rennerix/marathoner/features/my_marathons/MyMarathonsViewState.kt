/*
 * Screen states: Loading while fetching, NoItems when no marathon passes the payment filter, and
 * Content carrying the displayed marathons, which is empty by default.
 */
package org.rennerix.marathoner.features.my_marathons

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.domain.marathon.Marathon

interface MyMarathonsViewState : ViewState {
    object Loading : MyMarathonsViewState
    object NoItems : MyMarathonsViewState
    data class Content(
            val marathons: List<Marathon> = emptyList()
    ) : MyMarathonsViewState, ContentViewState
}
