/*
 * Loads the user's past marathons into screen state. startLoadingPastMarathons collects the
 * interactor's past-marathon flow and sets Loading when collection starts. Each successful
 * response then sets NoItems or Content, and exceptions from the flow are logged.
 */
package org.rennerix.marathoner.features.past_challenges

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.rennerix.marathoner.core.extensions.catchAndLog
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class PastChallengesViewModel @Inject constructor(
    private val marathonsInteractor: MarathonsInteractor
) : BaseViewModel<PastChallengesViewState, PastChallengesViewState.Content>({
    /**
     * Pairs Loading with an empty Content for the base class.
     */
    PastChallengesViewState.Loading to PastChallengesViewState.Content()
}) {


    // Each call launches a separate collection in viewModelScope, which ends when the ViewModel is
    // cleared.
    fun startLoadingPastMarathons() {
        marathonsInteractor.getPastUsersMarathons()
            .onStart {
                updateState(PastChallengesViewState.Loading)
            }
            .onEach {
                // Only the onSuccess branch changes state here; an empty list gives NoItems rather
                // than an empty Content.
                it.onSuccess { marathons ->
                    if (marathons.isEmpty()) {
                        updateState(PastChallengesViewState.NoItems)
                    } else {
                        updateState(lastContentState.copy(marathons = marathons))
                    }
                }
            }
            .catchAndLog {
                Timber.e(it)
            }
            .launchIn(viewModelScope)
    }
}
