/*
 * Loads the category list once per view model and keeps the user's pending choice, so both outlast
 * a recreated sheet view. The list is exposed read-only as a StateFlow that starts at null.
 */
package org.rennerix.marathoner.features.admin.marathon.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.rennerix.marathoner.features.all_challenges.domain.MarathonFeedInteractor
import org.rennerix.marathoner.features.categories.domain.models.Category

@HiltViewModel
class MarathonCategoryViewModel @Inject constructor(
    private val marathonFeedInteractor: MarathonFeedInteractor
) : ViewModel() {

    /**
     * A plain field, not a flow. The sheet reads it only when building an adapter or when select
     * is pressed.
     */
    var selectedCategory: Category? = null

    /**
     * Null while loading; a failed load gives an empty list.
     */
    private val _categories = MutableStateFlow<List<Category>?>(null)
    val categories: StateFlow<List<Category>?> = _categories

    init {
        // Runs once, from the view model's init, in viewModelScope, so the fetch is cancelled if
        // the view model is cleared first.
        viewModelScope.launch {
            _categories.value = marathonFeedInteractor.fetchCategories().orEmpty()
        }
    }
}
