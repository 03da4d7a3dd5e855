/*
 * Holds the editable state of a task form, shared by subclasses that each supply onPublishTask.
 * Each field is a state flow the screen can observe: text, the required switch, media and document
 * paths, start and end dates, and a checklist. Setting a start date clears the end date, so the
 * end date has to be picked after the start date. Times can only be applied to dates that already
 * exist. validateInputs reports the first missing required field, and content pick requests are
 * sent as a value that is cleared straight away.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.rennerix.marathoner.R
import org.rennerix.marathoner.core.data.DateTimeFormats
import org.rennerix.marathoner.domain.wrapper.ApiResponse
import org.rennerix.marathoner.features.admin.marathon.tasks.add.recycler.CheckListItem

abstract class BaseTaskViewModel : ViewModel() {

    var tag: String? = null

    val title = MutableStateFlow("")
    val description = MutableStateFlow("")
    val required = MutableStateFlow(false)
    val documentName = MutableStateFlow<String?>(null)

    // Photos and videos
    val imageUrl = MutableStateFlow<String?>(null)
    val videoPath = MutableStateFlow<String?>(null)

    // documents
    val documentPath = MutableStateFlow<String?>(null)

    private val _startDate = MutableStateFlow<Calendar?>(null)
    val startDate: StateFlow<Calendar?> = _startDate

    private val _endDate = MutableStateFlow<Calendar?>(null)
    val endDate: StateFlow<Calendar?> = _endDate

    var pickedContentType = ""

    private val _requestPickContent = MutableStateFlow<String?>(null)
    val requestPickContent: StateFlow<String?> = _requestPickContent

    /**
     * The list starts with one empty editable item followed by the NewItem row, and adding an item
     * inserts just before the end, which keeps NewItem last.
     */
    val checkListItems =
        MutableStateFlow(mutableListOf<CheckListItem>(CheckListItem.BaseItem(), CheckListItem.NewItem))

    abstract fun onPublishTask(video: File? = null): Flow<ApiResponse<Unit>>

    protected var _isCheckListAdded = MutableStateFlow(false)
    val isCheckListAdded: StateFlow<Boolean> = _isCheckListAdded

    fun setStartDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Calendar.getInstance starts from the current moment, so the time of day stays at now
        // until setStartTime replaces the hours, minutes and seconds. Calendar.MONTH is
        // zero-based, so 0 is January.
        _startDate.value = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
        // Changing the start date makes any earlier end date stale, so the end date must be chosen
        // again.
        resetEndDate()
    }

    fun setEndDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        _endDate.value = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, monthOfYear)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }
    }

    // A copy of the calendar is updated, so the flow sees a new value and emits again
    fun setStartTime(hourOfDay: Int, minute: Int, second: Int) {
        // The right side is evaluated first: the clone gets the new time, the also block sets the
        // flow to null, and then the clone is stored. If no start date was picked, the clone is
        // null and the value stays null.
        _startDate.value = (_startDate.value?.clone() as Calendar?)?.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, second)
        }.also {
            _startDate.value = null
        }
    }

    fun setEndTime(hourOfDay: Int, minute: Int, second: Int) {
        _endDate.value = (_endDate.value?.clone() as Calendar?)?.apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, second)
        }.also {
            _endDate.value = null
        }
    }

    /**
     * A missing date throws on `!!` and a non-Gregorian calendar throws on the cast; both are
     * caught and give null.
     */
    fun getStartDateFormattedOrNull() = try {
        (_startDate.value!! as GregorianCalendar).toZonedDateTime().format(DateTimeFormats.ISO_DATE_TIME)
    } catch (e: Exception) { null }

    fun getEndDateFormattedOrNull() = try {
        (_endDate.value!! as GregorianCalendar).toZonedDateTime().format(DateTimeFormats.ISO_DATE_TIME)
    } catch (e: Exception) { null }

    private fun resetEndDate() {
        _endDate.value = null
    }

    /**
     * Checks the fields in a fixed order and returns the string resource of the first one that
     * fails, or null when all pass. For example, a blank title with no dates reports only
     * req_title.
     */
    fun validateInputs(): Int? {
        return when {
            title.value.isBlank() -> R.string.req_title
            _startDate.value == null -> R.string.req_start_date
            _endDate.value == null -> R.string.req_end_date
            description.value.isBlank() -> R.string.req_description
            else -> null
        }
    }

    fun switchMandatoryState() {
        required.value = !required.value
    }

    fun onRemoveFileClick() {
        documentPath.value = null
    }

    fun onRemovePhotoClick() {
        imageUrl.value = null
    }

    fun onRemoveVideoClick() {
        videoPath.value = null
    }

    fun requestPickContent(type: String) {
        pickedContentType = type
        // Emitting the type and then null lets the same type be requested twice in a row, so
        // observers have to skip the null. pickedContentType still holds the type after the flow
        // is cleared.
        _requestPickContent.value = type
        _requestPickContent.value = null
    }

    fun onPickFileClick() = requestPickContent("doc")

    fun onAddMediaClick() = requestPickContent("image/*;video/*")

    fun onCheckListAddClick() {
        _isCheckListAdded.value = !_isCheckListAdded.value
    }

    fun addNewItemToCheckList() {
        viewModelScope.launch {
            val newList = checkListItems.value.toMutableList()
            // Inserts before the last element, so [Base, New] becomes [Base, Base, New]. On an
            // empty list the index would be -1 and the insert would throw.
            newList.add(newList.size-1, CheckListItem.BaseItem())
            checkListItems.emit(newList)
        }
    }

    fun onDeleteCheckListItemClick(position: Int) {
        viewModelScope.launch {
            val newList = checkListItems.value.toMutableList()
            // A new list is emitted so the flow sees a different value. The position must be in
            // range, or removeAt throws.
            newList.removeAt(position)
            checkListItems.emit(newList)
        }
    }

    fun onCheckListItemChanged(text: String, position: Int) {
        viewModelScope.launch {
            val updatedList = checkListItems.value.also {
                // The cast throws if the position points at a NewItem, so only editable rows may
                // report text changes.
                val oldItem = it[position] as CheckListItem.BaseItem
                it[position] = oldItem.copy(title = text)
            }
            checkListItems.value = updatedList
        }
    }
}
