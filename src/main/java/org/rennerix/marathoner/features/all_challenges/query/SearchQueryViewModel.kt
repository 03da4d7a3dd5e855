/*
 * Holds the editable query text and works out whether the clear button should be shown. The init
 * coroutine collects query for the view model's lifetime and updates showClearButton on each new
 * value. Clearing empties query, which then hides the button.
 */
package org.rennerix.marathoner.features.all_challenges.query

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SearchQueryViewModel @Inject constructor() : ViewModel() {

    val query = MutableStateFlow("")

    val showClearButton = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            query.collect {
                // Whitespace-only text such as "  " counts as blank, so the button stays hidden.
                showClearButton.value = !query.value.isBlank()
            }
        }
    }


    fun onClearButtonClick() {
        query.value = ""
    }
}
