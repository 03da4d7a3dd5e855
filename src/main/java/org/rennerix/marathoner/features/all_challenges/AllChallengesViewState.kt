/*
 * Models the states of the all-challenges screen: no items, loading, content holding marathons and
 * optional categories, or an error carrying a message.
 */
package org.rennerix.marathoner.features.all_challenges

import org.rennerix.marathoner.core.presentation.viewmodel.ContentViewState
import org.rennerix.marathoner.core.presentation.viewmodel.ViewState
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.features.categories.presentation.models.CategoryVO

sealed interface AllChallengesViewState : ViewState {
    data object NoItems : AllChallengesViewState
    data object Loading : AllChallengesViewState

    /**
     * Only this state also implements ContentViewState. Categories stay null until they are
     * supplied.
     */
    data class Content(
        val challenges: List<Marathon> = emptyList(),
        val categories: List<CategoryVO>? = null,
        ) : AllChallengesViewState, ContentViewState

    class Error(val errorMessage: String = "") : AllChallengesViewState

}
