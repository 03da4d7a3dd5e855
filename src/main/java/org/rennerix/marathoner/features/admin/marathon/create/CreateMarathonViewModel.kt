package org.rennerix.marathoner.features.admin.marathon.create

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.data.DateTimeFormats
import org.rennerix.marathoner.domain.marathon.Marathon
import org.rennerix.marathoner.domain.usecases.marathon.CreateMarathonUseCase
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.admin.marathon.create.marathon_details.MarathonDetails
import org.rennerix.marathoner.features.categories.domain.models.Category

@HiltViewModel
class CreateMarathonViewModel @Inject constructor(
    private val createMarathonUseCase: CreateMarathonUseCase
) : ViewModel() {

    // Bound two-way and one-way by activity_create_marathon
    val name = MutableStateFlow("")
    val isPrivate = MutableStateFlow(false)

    /** Local path of the cropped cover. */
    val image = MutableStateFlow<String?>(null)
    val category = MutableStateFlow<Category?>(null)
    val startDate = MutableStateFlow<LocalDate?>(null)
    val endDate = MutableStateFlow<LocalDate?>(null)

    /** Long description with optional photo and video, filled on the details screen. */
    var details = MarathonDetails("", "", "")

    fun onPrivateClick() {
        isPrivate.value = !isPrivate.value
    }

    /**
     * An end date before the new start date is dropped.
     */
    fun setStartDate(date: LocalDate) {
        startDate.value = date
        if (endDate.value?.isBefore(date) == true) endDate.value = null
    }

    /**
     * Returns the message resource for the first missing field, or null when all are present.
     */
    fun validateInputs(): Int? {
        return when {
            name.value.isBlank() -> R.string.req_marathon_name
            category.value == null -> R.string.req_marathon_category
            details.description.isBlank() -> R.string.req_marathon_desc
            image.value == null -> R.string.req_marathon_image
            startDate.value == null -> R.string.req_marathon_start_date
            endDate.value == null -> R.string.req_marathon_end_date
            else -> null
        }
    }

    /**
     * Call after validateInputs returned null. Blank detail paths send no file.
     */
    fun createMarathon(): Flow<ApiResponse<Marathon>> = createMarathonUseCase.launch(
        name = name.value,
        startDate = startDate.value!!.format(DateTimeFormats.DATE),
        endDate = endDate.value!!.format(DateTimeFormats.DATE),
        description = details.description,
        category = category.value?.id.toString(),
        isPublic = !isPrivate.value,
        isActive = true,
        avatar = File(image.value!!),
        image = details.image.ifBlank { null }?.let(::File),
        video = details.video.ifBlank { null }?.let(::File)
    )
}
