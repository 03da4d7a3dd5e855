/*
 * Loads the cached marathon into screen state once, when the view model is created. It emits
 * Loading, then a copy of the last content state carrying the mapped display model.
 */
package org.rennerix.marathoner.features.marathon_information.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.marathon_information.domain.MarathonInfoInteractor

@HiltViewModel
class MarathonInformationViewModel @Inject constructor(
    private val marathonInfoInteractor: MarathonInfoInteractor
) : BaseViewModel<MarathonInfoViewState, MarathonInfoViewState.Content>(
    { MarathonInfoViewState.Content() to MarathonInfoViewState.Content() }
) {

    init {
        getMarathonInfo()
    }

    private fun getMarathonInfo() {
        // Loading is replaced right after, because the cached marathon is read directly and not
        // awaited.
        updateState(MarathonInfoViewState.Loading)
        val contentState = lastContentState
        val selectedMarathon = marathonInfoInteractor.getSelectedMarathon()
        // When no marathon is cached, this emits Content with a null marathonInfoVO rather than
        // EmptyChallenge.
        updateState(contentState.copy(
            marathonInfoVO = selectedMarathon?.let {MarathonInfoVO.fromDomain(it)},
        ))
    }
}
