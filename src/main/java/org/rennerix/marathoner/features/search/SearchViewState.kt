/*
 * Lists the states a search screen can be in: content holding a marathon list, empty by default,
 * or loading.
 */
package org.rennerix.marathoner.features.search

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.domain.marathon.Marathon

sealed interface SearchViewState : ViewState {

    data class Content(
        val marathons: List<Marathon> = emptyList()
    ) : SearchViewState, ContentViewState

    object Loading : SearchViewState
}
