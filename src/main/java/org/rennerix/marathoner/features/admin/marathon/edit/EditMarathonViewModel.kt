/*
 * Holds the marathon being edited in a StateFlow and replaces it with changed copies, checks its
 * required fields in a fixed order, then passes the original and the edited marathon to the edit
 * use case. setMarathon has to run first, because the other setters only act on a marathon that is
 * already held.
 */
package org.rennerix.marathoner.features.admin.marathon.edit

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.rennerix.marathoner.R
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.usecases.marathon.EditMarathonUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.categories.domain.models.Category

@HiltViewModel
class EditMarathonViewModel @Inject constructor(
    private val editMarathonUseCase: EditMarathonUseCase
): ViewModel() {

    var tag: String? = null

    private val _marathon: MutableStateFlow<Marathon?> = MutableStateFlow(null)
    val marathon: StateFlow<Marathon?> = _marathon

    val image: MutableStateFlow<String?> = MutableStateFlow(null)

    private val _startDate: MutableStateFlow<Calendar?> = MutableStateFlow(null)
    val startDate: StateFlow<Calendar?> = _startDate

    private val _endDate: MutableStateFlow<Calendar?> = MutableStateFlow(null)
    val endDate: StateFlow<Calendar?> = _endDate

    /**
     * Flips isPublic on the held object in place rather than through a copy, so the StateFlow
     * keeps the same reference.
     */
    fun onPrivateClick(){
        _marathon.value?.isPublic = !_marathon.value?.isPublic!!
    }

    fun setCategory(category: Category){
        // A changed copy, so that StateFlow emits it. With no marathon set, the value stays null.
        _marathon.value = _marathon.value?.copy(category = category)
    }

    /**
     * Returns the message resource for the first missing field, or null when all are set; with no
     * marathon held, the name check already matches and gives req_marathon_name.
     */
    fun validateInputs(): Int?{
        return when {
            _marathon.value?.name.isNullOrBlank() -> R.string.req_marathon_name
            _marathon.value?.category == null -> R.string.req_marathon_category
            _marathon.value?.description.isNullOrBlank() -> R.string.req_marathon_desc
            _marathon.value?.avatar == null -> R.string.req_marathon_image
            _marathon.value?.startDate == null -> R.string.req_marathon_start_date
            _marathon.value?.endDate == null -> R.string.req_marathon_end_date
            else -> null
        }
    }

    fun setMarathon(marathon: Marathon?){
        _marathon.value = marathon
    }

    /**
     * Saves the path as the marathon's avatar through a copy; the image flow is left unchanged.
     */
    fun setImage(path: String){
        _marathon.value = _marathon.value?.copy(avatar = path)
    }

    /**
     * Passes both versions straight to the use case and returns its Flow of responses.
     */
    fun editMarathon(init: Marathon, updated: Marathon): Flow<ApiResponse<Unit>> =
        editMarathonUseCase.launch(init, updated)

}
