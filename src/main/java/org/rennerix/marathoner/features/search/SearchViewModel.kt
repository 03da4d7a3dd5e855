/*
 * Keeps the search text in a state flow and, whenever it changes, updates the clear-button flag
 * and asks the interactor for marathons matching that text. The collector started in init runs on
 * viewModelScope, so setQuery and onClearButtonClick drive the whole path.
 */
package org.rennerix.marathoner.features.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.rennerix.marathoner.core.extensions.catchAndLog
import org.rennerix.marathoner.core.presentation.viewmodel.BaseViewModel
import org.rennerix.marathoner.features.all_challenges.domain.MarathonFeedInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val marathonFeedInteractor: MarathonFeedInteractor,
) : BaseViewModel<SearchViewState, SearchViewState.Content>(
    { SearchViewState.Content() to SearchViewState.Content() }
) {

    val showClearButton = MutableStateFlow(false)

    private val _query = MutableStateFlow<String?>(null)
    val query: StateFlow<String?> = _query

    init {
        viewModelScope.launch {
            query.collect {
                // Null or blank text hides the button, so "  " gives false.
                showClearButton.value = !query.value.isNullOrBlank()
                fetchAvailableMarathons()
            }
        }
    }

    fun fetchAvailableMarathons() {
        // A null query is sent to the interactor as an empty string.
        marathonFeedInteractor.getAvailableMarathons(query.value ?: "")
            .onEach { response ->
                viewModelScope.launch {

                }
            }
            .catchAndLog {

            }
            .launchIn(viewModelScope)
    }

    fun setQuery(query: String?) {
        _query.value = query
    }

    fun onClearButtonClick() {
        // The init collector then hides the button and fetches with an empty string.
        setQuery(null)
    }
}
